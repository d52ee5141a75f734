/*
 * Stand-in name for Firebase components' Provider: get() gives the provided value.
 */
package providers;

public interface ServiceHolder<T> {
    T get();
}
