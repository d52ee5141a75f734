/*
 * Stand-in name for RxJava 2's SimplePlainQueue: f(value) = offer, g() = poll. It is RxJava's own
 * interface, so the tree's app.queue.LinkedQueue serves where RxJava takes one.
 */
package j9;

import io.reactivex.internal.fuseable.SimplePlainQueue;

public interface b_2<T> extends SimplePlainQueue<T> {
    boolean f(T value);

    T g();

    @Override
    default boolean offer(T value) {
        return f(value);
    }

    @Override
    default boolean offer(T first, T second) {
        return f(first) && f(second);
    }

    @Override
    default T poll() {
        return g();
    }
}
