/*
 * Stand-in name for RxJava 2's SingleSubscribeOn, for the tree's app.rx.Observable (RxJava 2's
 * Single in the app's own copy): subscribes to the source on the scheduler's thread.
 */
package o9;

import java.util.concurrent.atomic.AtomicReference;

import app.rx.PartialObserver;

import io.reactivex.disposables.Disposable;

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
            parent.dispose();
        }
    }

    static final class SubscribeOn<T> implements PartialObserver<T>, Disposable, Runnable {
        final PartialObserver<? super T> downstream;
        final app.rx.Observable<T> source;
        final AtomicReference<Disposable> upstream = new AtomicReference<>();
        final AtomicReference<Disposable> task = new AtomicReference<>();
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
        public void onSubscribe(Disposable disposable) {
            // A second upstream is silently disposed here; RxJava's setOnce also reports it to
            // RxJavaPlugins.onError when not yet disposed.
            if (disposed || !upstream.compareAndSet(null, disposable)) {
                disposable.dispose();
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
        public void dispose() {
            disposed = true;
            Disposable up = upstream.getAndSet(null);
            if (up != null) {
                up.dispose();
            }
            Disposable scheduled = task.getAndSet(null);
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
