/*
 * Stand-in name for a Mobile Ads internal predicate type.
 */
package h4;

public interface vw1 {
}
