/*
 * Stand-in name for Firebase components' Deferred: a value provided later, to its callbacks.
 */
package providers;

public interface Subscribable<T> {
    /** Deferred.DeferredHandler: called once the value is provided. */
    interface Callback<T> {
        void onProvided(ServiceHolder<T> provider);
    }
}
