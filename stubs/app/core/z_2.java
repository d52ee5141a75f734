/*
 * Stand-in name for Firebase components' OptionalProvider, the tree's app.core.DeferredProvider
 * under its other name: a(handler) = whenAvailable, get() = the value (null until there). It hands
 * on to a DeferredProvider that starts empty.
 */
package app.core;

import providers.ServiceHolder;
import providers.Subscribable;

public final class z_2<T> implements q7.a_2<T>, q7.b_2<T> {
    @SuppressWarnings("unchecked")
    private final DeferredProvider<T> provider =
            new DeferredProvider<>(JsonReaderAdapter.noOpInstance, (ServiceHolder<T>) EmptyProvider.INSTANCE);

    public void a(Subscribable.Callback<T> handler) {
        provider.subscribe(handler);
    }

    @Override
    public void subscribe(Subscribable.Callback<T> callback) {
        provider.subscribe(callback);
    }

    @Override
    public T get() {
        return provider.get();
    }
}
