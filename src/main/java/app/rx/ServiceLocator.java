/*
 * Resolves class lookups: a returns the value of c's provider, or null when there is none; b casts
 * the value from d's result to a Set.
 */
package app.rx;

import q7.b_2;

import app.core.c_2;

import java.util.Set;

public abstract class ServiceLocator implements c_2 {
    @Override
    public Object a(Class cls) {
        b_2 provider = c(cls);
        return provider == null ? null : provider.get();
    }

    @Override
    public Set b(Class cls) {
        return (Set) d(cls).get();
    }
}
