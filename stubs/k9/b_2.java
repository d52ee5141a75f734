/*
 * Stand-in name for RxJava 2's ConsumerSingleObserver, for the tree's app.rx.Observable (RxJava 2's
 * Single in the app's own copy): the value goes to the first consumer, the error to the second,
 * once; dispose cuts the upstream.
 */
package k9;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class b_2<T> extends AtomicReference<Disposable> implements app.rx.PartialObserver<T>, Disposable {
    private static final Disposable DISPOSED = DisposableHelper.DISPOSED;

    private final Consumer<? super T> onSuccess;
    private final Consumer<? super Throwable> onError;

    public b_2(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // RxJava's setOnce also reports a ProtocolViolationException when not yet disposed; this
        // only disposes.
        if (!compareAndSet(null, disposable)) {
            disposable.dispose();
        }
    }

    @Override
    public void onNext(T value) {
        // RxJava's calls the consumer even after disposal; here the value is dropped.
        if (getAndSet(DISPOSED) == DISPOSED) {
            return;
        }
        try {
            onSuccess.accept(value);
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            RxJavaPlugins.onError(error);
        }
    }

    @Override
    public void onError(Throwable error) {
        // RxJava's still calls the consumer here.
        if (getAndSet(DISPOSED) == DISPOSED) {
            RxJavaPlugins.onError(error);
            return;
        }
        try {
            onError.accept(error);
        } catch (Throwable inner) {
            Exceptions.throwIfFatal(inner);
            RxJavaPlugins.onError(new CompositeException(error, inner));
        }
    }

    @Override
    public void dispose() {
        Disposable upstream = getAndSet(DISPOSED);
        if (upstream != null && upstream != DISPOSED) {
            upstream.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == DISPOSED;
    }
}
