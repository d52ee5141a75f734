/*
 * Stand-in name for RxJava 2's SingleObserveOn, for the tree's app.rx.Observable (RxJava 2's Single
 * in the app's own copy): the value or the error reaches the observer on the scheduler's thread.
 */
package o9;

import app.rx.PartialObserver;

import io.reactivex.disposables.Disposable;

public final class c_2<T> extends app.rx.Observable<T> {
    private final app.rx.Observable<T> source;
    private final app.rx.Scheduler scheduler;

    public c_2(app.rx.Observable<T> source, app.rx.Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(PartialObserver<? super T> observer) {
        source.subscribe(new ObserveOn<>(observer, scheduler));
    }

    static final class ObserveOn<T> implements PartialObserver<T>, Disposable, Runnable {
        final PartialObserver<? super T> downstream;
        final app.rx.Scheduler scheduler;
        volatile Disposable upstream;
        volatile Disposable task;
        volatile boolean disposed;
        T value;
        Throwable error;

        ObserveOn(PartialObserver<? super T> downstream, app.rx.Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            upstream = disposable;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T value) {
            this.value = value;
            task = scheduler.scheduleDirect(this);
        }

        @Override
        public void onError(Throwable error) {
            this.error = error;
            task = scheduler.scheduleDirect(this);
        }

        @Override
        public void run() {
            // RxJava's run has no disposed check and relies on disposing the scheduled task; this
            // stub checks the flag as well.
            if (disposed) {
                return;
            }
            if (error != null) {
                downstream.onError(error);
            } else {
                downstream.onNext(value);
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            // RxJava swaps the upstream out for the scheduled task once a value arrives, so a
            // later dispose cancels only the task; here the upstream is disposed too.
            Disposable up = upstream;
            if (up != null) {
                up.dispose();
            }
            Disposable scheduled = task;
            if (scheduled != null) {
                scheduled.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
