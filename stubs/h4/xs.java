/*
 * Stand-in name for a Mobile Ads client-side switch group: a = verbose logging, off.
 */
package h4;

public final class xs {
    public static final os.a_2 a = new os.a_2(Boolean.FALSE);

    private xs() {
    }
}
