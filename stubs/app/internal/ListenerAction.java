/*
 * Stand-in name for a Mobile Ads internal action applied to a listener: applyTo(listener).
 */
package app.internal;

public interface ListenerAction {
    void applyTo(Object listener);
}
