/*
 * Stand-in name for Firebase components' Deferred: a value provided later, to its callbacks;
 * subscribe = whenAvailable (the tree's app.core.DeferredProvider implements it).
 */
package providers;

public interface Subscribable<T> {
    /** Deferred.whenAvailable: the callback gets the provider once the value is there. */
    void subscribe(Callback<T> callback);

    /** Deferred.DeferredHandler: called once the value is provided. */
    interface Callback<T> {
        void onProvided(ServiceHolder<T> provider);
    }
}
