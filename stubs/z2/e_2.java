/*
 * Stand-in name for Mobile Ads' AdRequest and its Builder; the ad stand-ins take it and target
 * nothing.
 */
package z2;

public class e_2 {
    public e_2(a_2 builder) {
    }

    /** AdRequest.Builder. */
    public static class a_2 {
    }
}
