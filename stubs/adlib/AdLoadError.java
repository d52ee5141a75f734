/*
 * Stand-in name for Mobile Ads' LoadAdError, as the banner's listener receives it.
 */
package adlib;

public class AdLoadError extends z2.i_2 {
    public AdLoadError(int code, String message) {
        super(code, message);
    }
}
