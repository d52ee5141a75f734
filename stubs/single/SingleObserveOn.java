/*
 * Stand-in name for RxJava 2's SingleObserveOn, whose observer (package-private there) the app's
 * inlined observeOn builds: the result goes on to the downstream on the scheduler.
 */
package single;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class SingleObserveOn {
    private SingleObserveOn() {
    }

    public static final class ObserveOnSingleObserver<T> implements SingleObserver<T> {
        private final SingleObserver<? super T> downstream;
        private final Scheduler scheduler;

        public ObserveOnSingleObserver(SingleObserver<? super T> downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Unlike RxJava, disposing this won't cancel a delivery already scheduled.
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
    }
}
