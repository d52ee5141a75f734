/*
 * Caches a wrapped provider's value using double-checked locking, so after the first result each
 * call reads the volatile field and never locks.
 */
package app.core;

import providers.ServiceHolder;

public final class DoubleCheckProvider<T> implements ServiceHolder<T> {
    /**
     * Marker distinct from null, so a null result is cached too.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ServiceHolder<T> provider;
    public volatile Object value = UNINITIALIZED;

    public DoubleCheckProvider(ServiceHolder<T> provider) {
        this.provider = provider;
    }

    @Override public final T get() {
        Object value = this.value;
        if (value == UNINITIALIZED) {
            synchronized (this) {
                value = this.value;
                if (value == UNINITIALIZED) {
                    // A provider that throws leaves the marker and stays set, so the next call
                    // tries again.
                    value = this.value = provider.get();
                    // The provider is no longer needed once the value is cached.
                    provider = null;
                }
            }
        }
        //noinspection unchecked
        return (T) value;
    }
}
