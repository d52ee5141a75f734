/*
 * Stand-in name for RxJava 2's MaybeToSingle: the source's value, or the default when it is empty.
 */
package m9;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

public final class i_2<T> extends c9.l_2<T> {
    private final Single<T> single;

    public i_2(Maybe<T> source, T defaultValue) {
        this.single = source.toSingle(defaultValue);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        single.subscribe(observer);
    }
}
