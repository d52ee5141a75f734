/*
 * Stand-in name for a Mobile Ads internal request result (the type only).
 */
package app.internal;

public interface RequestResult {
}
