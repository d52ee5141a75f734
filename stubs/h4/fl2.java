/*
 * Stand-in name for a Mobile Ads internal holder: D = its value.
 */
package h4;

public final class fl2 {
    public final Object D;

    public fl2(Object value) {
        this.D = value;
    }
}
