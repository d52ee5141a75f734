/*
 * Stand-in name for a Mobile Ads internal notifier: notifyListener(listener) = tell it the event.
 */
package app.internal;

public interface ListenerNotifier {
    void notifyListener(Object listener);
}
