/*
 * Stand-in name for Firebase components' RestrictedComponentContainer: a container that hands out
 * only the types a component declared as its dependencies, from the container it wraps. get and
 * setOf come from app.rx.ServiceLocator.
 */
package app.core;

import java.util.Set;

public final class a0 extends app.rx.ServiceLocator implements v6.c_2 {
    private final Set<Class<?>> allowed;
    private final c_2 delegate;

    public a0(Set<Class<?>> allowed, c_2 delegate) {
        this.allowed = allowed;
        this.delegate = delegate;
    }

    @Override
    public q7.b_2 c(Class cls) {
        check(cls);
        return delegate.c(cls);
    }

    @Override
    public q7.b_2 d(Class cls) {
        check(cls);
        return delegate.d(cls);
    }

    private void check(Class cls) {
        if (!allowed.contains(cls)) {
            throw new IllegalArgumentException("The component did not declare a dependency on " + cls.getName() + ".");
        }
    }
}
