/*
 * Stand-in name for a Mobile Ads internal supplier: provide() = the value.
 */
package app.internal;

public interface ValueSource {
    Object provide();
}
