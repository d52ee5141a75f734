package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import providers.ServiceHolder;

/**
 * Builds the set once from every provider, then drops the providers. Equal values collapse into
 * one element.
 */
public final class SetProvider<T> implements ServiceHolder {
    public volatile Set<ServiceHolder<T>> providers;
    public volatile Set<T> values = null;
  
    public SetProvider(Collection<ServiceHolder<T>> providers) {
        this.providers = Collections.newSetFromMap(new ConcurrentHashMap<ServiceHolder<T>, Boolean>());
        this.providers.addAll(providers);
    }
  
    @Override 
    public final Object get() {
        if (values == null) {
            synchronized (this) {
                if (values == null) {
                    // ConcurrentHashMap rejects null keys, so a provider that returns null makes
                    // add throw.
                    // Filled before it is published, so no other thread sees it half built.
                    Set<T> built = Collections.newSetFromMap(new ConcurrentHashMap<T, Boolean>());
                    synchronized (this) {
                        for (ServiceHolder<T> provider : providers) {
                            built.add(provider.get());
                        }
                        providers = null;
                    }
                    values = built;
                }
            }
        }
    // Callers get a read-only view, and every call wraps the same set.
    return Collections.unmodifiableSet(values);
  }
}
