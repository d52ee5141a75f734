/*
 * Stand-in name for RxJava 2's SingleSubscribeOn, for the tree's app.rx.Observable (RxJava 2's
 * Single under a shuffled name): subscribes to the source on the scheduler's thread.
 */
package o9;

import java.util.concurrent.atomic.AtomicReference;

import app.rx.PartialObserver;

public final class d_2<T> extends app.rx.Observable<T> {
    private final app.rx.Observable<T> source;
    private final app.rx.Scheduler scheduler;

    public d_2(app.rx.Observable<T> source, app.rx.Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(PartialObserver<? super T> observer) {
        SubscribeOn<T> parent = new SubscribeOn<>(observer, source);
        observer.onSubscribe(parent);
        parent.task.set(scheduler.scheduleDirect(parent));
        if (parent.disposed) {
            parent.e();
        }
    }

    static final class SubscribeOn<T> implements PartialObserver<T>, e9.c_2, Runnable {
        final PartialObserver<? super T> downstream;
        final app.rx.Observable<T> source;
        final AtomicReference<e9.c_2> upstream = new AtomicReference<>();
        final AtomicReference<e9.c_2> task = new AtomicReference<>();
        volatile boolean disposed;

        SubscribeOn(PartialObserver<? super T> downstream, app.rx.Observable<T> source) {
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
