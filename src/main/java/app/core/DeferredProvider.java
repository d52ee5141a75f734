/*
 * Gives out a delegate provider that starts as the EmptyProvider sentinel: get forwards to
 * whatever delegate is current, and subscribe either hands a real delegate to the callback at once
 * or queues the callback.
 */
package app.core;

import providers.ServiceHolder;
import providers.Subscribable;

public final class DeferredProvider<T> implements ServiceHolder<T>, Subscribable<T> {

  public volatile ServiceHolder<T> delegate;
  public Subscribable.Callback<T> pendingCallback;

  public DeferredProvider(Subscribable.Callback<T> pendingCallback, ServiceHolder<T> delegate) {
    this.pendingCallback = pendingCallback;
    this.delegate = delegate;
  }

  @Override
  public void subscribe(Subscribable.Callback<T> callback) {
    ServiceHolder<T> local = this.delegate;
    if (local != EmptyProvider.INSTANCE) {
      callback.onProvided(local);
      return;
    }
    ServiceHolder<T> provided = null;
    synchronized (this) {
      local = this.delegate;
      if (local != EmptyProvider.INSTANCE) {
        provided = local;
      } else {
        Subscribable.Callback<T> previousCallback = pendingCallback;
        // Queued by chaining: the new TripLoadCallback's onProvided calls the earlier chain first,
        // then this callback.
        pendingCallback = new TripLoadCallback(previousCallback, callback);
      }
    }
    if (provided != null) {
      callback.onProvided(local);
    }
  }

  @Override
  public T get() {
    return delegate.get();
  }
}
