/*
 * Stand-in name for a Mobile Ads internal event's details (the type only).
 */
package app.internal;

public interface EventDetails {
}
