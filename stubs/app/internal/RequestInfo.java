/*
 * Stand-in name for a Mobile Ads internal request description (the type only).
 */
package app.internal;

public interface RequestInfo {
}
