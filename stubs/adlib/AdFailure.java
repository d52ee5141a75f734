/*
 * Stand-in name for Mobile Ads' AdError, as the main screen's full-screen callback receives it.
 */
package adlib;

public class AdFailure extends z2.a_2 {
    public AdFailure(int code, String message) {
        super(code, message);
    }
}
