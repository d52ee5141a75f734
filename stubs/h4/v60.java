/*
 * Stand-in name for a Mobile Ads internal receiver: D(value) = take the value.
 */
package h4;

public interface v60 {
    void D(Object value);
}
