/*
 * Stand-in name for a Mobile Ads internal pair: v = the value, w = its key.
 */
package h4;

public final class kp1 {
    public final Object v;
    public final String w;

    public kp1(Object value, String key) {
        this.v = value;
        this.w = key;
    }
}
