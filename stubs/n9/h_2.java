/*
 * Stand-in name for RxJava 2's ObservableSubscribeOn, for the tree's app.rx.Completable (RxJava 2's
 * Observable under a shuffled name): subscribes to the source on the scheduler's thread and passes
 * every signal on.
 */
package n9;

import java.util.concurrent.atomic.AtomicReference;

import app.rx.CallbackObserver;

public final class h_2<T> extends app.rx.Completable {
    private final app.rx.Completable source;
    private final app.rx.Scheduler scheduler;

    public h_2(app.rx.Completable source, app.rx.Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(CallbackObserver callbackObserver) {
        SubscribeOn<T> parent = new SubscribeOn<>(callbackObserver, source);
        callbackObserver.onSubscribe(parent);
        parent.task.set(scheduler.scheduleDirect(parent));
        if (parent.disposed) {
            parent.e();
        }
    }

    static final class SubscribeOn<T> implements CallbackObserver<T>, e9.c_2, Runnable {
        final CallbackObserver<T> downstream;
        final app.rx.Completable source;
        final AtomicReference<e9.c_2> upstream = new AtomicReference<>();
        final AtomicReference<e9.c_2> task = new AtomicReference<>();
        volatile boolean disposed;

        SubscribeOn(CallbackObserver<T> downstream, app.rx.Completable source) {
            this.downstream = downstream;
            this.source = source;
        }

        @Override
        public void run() {
            if (!disposed) {
                source.subscribe(this);
            }
        }

        @Override
        public void onSubscribe(e9.c_2 disposable) {
            if (disposed || !upstream.compareAndSet(null, disposable)) {
                disposable.e();
            }
        }

        @Override
        public void onNext(T value) {
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void e() {
            disposed = true;
            e9.c_2 up = upstream.getAndSet(null);
            if (up != null) {
                up.e();
            }
            e9.c_2 scheduled = task.getAndSet(null);
            if (scheduled != null) {
                scheduled.e();
            }
        }
    }
}
