/*
 * Stand-in name for RxJava 2's MaybeSubscribeOn.SubscribeTask: subscribes the observer to the source.
 */
package maybe;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

public final class SubscribeTask<T> implements Runnable {
    private final MaybeObserver<? super T> observer;
    private final MaybeSource<T> source;

    public SubscribeTask(MaybeObserver<? super T> observer, MaybeSource<T> source) {
        this.observer = observer;
        this.source = source;
    }

    @Override
    public void run() {
        source.subscribe(observer);
    }
}
