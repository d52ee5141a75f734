/*
 * Stand-in name for a Mobile Ads client-side switch group: a = refresh debug logging from the
 * developer settings, off.
 */
package h4;

public final class ms {
    public static final os.a_2 a = new os.a_2(Boolean.FALSE);

    private ms() {
    }
}
