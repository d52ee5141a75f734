/*
 * Stand-in name for a Mobile Ads internal event source (the type only).
 */
package app.internal;

public interface EventSource {
}
