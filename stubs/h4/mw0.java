/*
 * Stand-in name for a Mobile Ads internal callback: d_6(target) = apply to the target.
 */
package h4;

public interface mw0 {
    void d_6(Object target);
}
