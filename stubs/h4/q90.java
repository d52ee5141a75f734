/*
 * Stand-in name for Mobile Ads' debug-logging state: b = its lock, c = the enablement was updated.
 */
package h4;

public final class q90 {
    public static final Object b = new Object();
    public static boolean c;

    private q90() {
    }
}
