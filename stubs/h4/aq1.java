/*
 * Stand-in name for a Mobile Ads internal receiver: f(value, key) = take the value under the key.
 */
package h4;

public interface aq1 {
    void f(xp1 value, String key);
}
