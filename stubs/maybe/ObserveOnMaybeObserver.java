/*
 * Stand-in name for RxJava 2's MaybeObserveOn observer (package-private there): each signal goes on
 * to the downstream on the scheduler.
 */
package maybe;

import io.reactivex.MaybeObserver;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public final class ObserveOnMaybeObserver<T> implements MaybeObserver<T> {
    private final MaybeObserver<? super T> downstream;
    private final Scheduler scheduler;

    public ObserveOnMaybeObserver(MaybeObserver<? super T> downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Unlike RxJava, which hands its own observer down as the disposable, this passes the
        // upstream one, so disposing never cancels a signal already scheduled.
        downstream.onSubscribe(disposable);
    }

    @Override
    public void onSuccess(T value) {
        scheduler.scheduleDirect(() -> downstream.onSuccess(value));
    }

    @Override
    public void onError(Throwable error) {
        scheduler.scheduleDirect(() -> downstream.onError(error));
    }

    @Override
    public void onComplete() {
        scheduler.scheduleDirect(downstream::onComplete);
    }
}
