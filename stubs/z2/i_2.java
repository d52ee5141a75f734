/*
 * Stand-in name for Mobile Ads' LoadAdError, the error an ad load reports; Mobile Ads needs
 * Google's servers.
 */
package z2;

public class i_2 extends a_2 {
    public i_2(int code, String message) {
        super(code, message);
    }
}
