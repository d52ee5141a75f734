/*
 * Stand-in name for Mobile Ads' AdError (an error code and its message), which the ad stand-ins
 * report; Mobile Ads needs Google's servers.
 */
package z2;

public class a_2 {
    /** The error code. */
    public final int a;
    /** The error message. */
    public final String b;

    public a_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
