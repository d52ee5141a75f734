/*
 * Stand-in name for a Mobile Ads internal value type (the type only).
 */
package h4;

public interface xp1 {
}
