/*
 * Stand-in name for Firebase components' Dependency: the type, its kind (0 optional, 1 required,
 * 2 set) and how it is injected (0 directly, 1 as a provider, 2 deferred).
 */
package app.core;

public final class n {
    public final Class<?> a;
    public final int b;
    public final int c;

    public n(Class<?> type, int kind, int injection) {
        this.a = type;
        this.b = kind;
        this.c = injection;
    }
}
