/*
 * Stand-in name for RxJava 2's ObservableSubscribeOn, for the tree's app.rx.Completable (RxJava 2's
 * Observable in the app's own copy): subscribes to the source on the scheduler's thread and passes
 * every signal on.
 */
package n9;

import java.util.concurrent.atomic.AtomicReference;

import app.rx.CallbackObserver;

import io.reactivex.disposables.Disposable;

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
            parent.dispose();
        }
    }

    static final class SubscribeOn<T> implements CallbackObserver<T>, Disposable, Runnable {
        final CallbackObserver<T> downstream;
        final app.rx.Completable source;
        final AtomicReference<Disposable> upstream = new AtomicReference<>();
        final AtomicReference<Disposable> task = new AtomicReference<>();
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
        public void onSubscribe(Disposable disposable) {
            // RxJava's setOnce here also reports a second non-disposed upstream to
            // RxJavaPlugins.onError as a protocol violation; this stub only disposes it.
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
        public void onComplete() {
            downstream.onComplete();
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
