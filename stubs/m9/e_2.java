/*
 * Stand-in name for RxJava 2's MaybeMap: the source's value through the mapper.
 */
package m9;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

public final class e_2<T, R> extends Maybe<R> {
    private final Maybe<R> mapped;

    @SuppressWarnings("unchecked")
    public e_2(Maybe<T> source, g9.c_2 mapper) {
        this.mapped = source.map(value -> (R) mapper.a(value));
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super R> observer) {
        mapped.subscribe(observer);
    }
}
