/*
 * Stand-in name for a Mobile Ads internal event listener: onEvent(source, details).
 */
package app.internal;

public interface EventListener {
    void onEvent(EventSource source, EventDetails details);
}
