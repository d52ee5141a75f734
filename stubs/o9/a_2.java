/*
 * Stand-in name for RxJava 2's SingleCreate and its emitter (a_3, package-private there), whose
 * downstream observer the app's code calls directly.
 */
package o9;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Cancellable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class a_2<T> extends Single<T> {
    private final SingleOnSubscribe<T> source;

    public a_2(SingleOnSubscribe<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        a_3<T> emitter = new a_3<>(observer);
        observer.onSubscribe(emitter);
        try {
            source.subscribe(emitter);
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            emitter.onError(error);
        }
    }

    public static final class a_3<T> extends AtomicReference<Disposable> implements SingleEmitter<T>, Disposable {
        public final SingleObserver<? super T> downstream;

        a_3(SingleObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSuccess(T value) {
            Disposable previous = getAndSet(DisposableHelper.DISPOSED);
            if (previous != DisposableHelper.DISPOSED) {
                try {
                    if (value == null) {
                        downstream.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        downstream.onSuccess(value);
                    }
                } finally {
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }

        @Override
        public void onError(Throwable error) {
            if (!tryOnError(error)) {
                RxJavaPlugins.onError(error);
            }
        }

        @Override
        public boolean tryOnError(Throwable error) {
            Disposable previous = get() == DisposableHelper.DISPOSED ? DisposableHelper.DISPOSED : getAndSet(DisposableHelper.DISPOSED);
            if (previous == DisposableHelper.DISPOSED) {
                return false;
            }
            try {
                downstream.onError(error == null ? new NullPointerException("onError called with null.") : error);
            } finally {
                if (previous != null) {
                    previous.dispose();
                }
            }
            return true;
        }

        @Override
        public void setDisposable(Disposable disposable) {
            // Unlike RxJava's DisposableHelper.set, which checks for DISPOSED before storing, this
            // stores first and then restores DISPOSED. A null disposable is not allowed once
            // disposed, whereas RxJava's set skips null.
            Disposable previous = getAndSet(disposable);
            if (previous == DisposableHelper.DISPOSED) {
                set(DisposableHelper.DISPOSED);
                disposable.dispose();
            } else if (previous != null) {
                previous.dispose();
            }
        }

        @Override
        public void setCancellable(Cancellable cancellable) {
            // RxJava wraps the cancellable in a CancellableDisposable, which sends an exception
            // from cancel to RxJavaPlugins.onError; Disposables.fromAction rethrows it from
            // dispose instead.
            setDisposable(io.reactivex.disposables.Disposables.fromAction(cancellable::cancel));
        }

        @Override
        public void dispose() {
            Disposable previous = getAndSet(DisposableHelper.DISPOSED);
            if (previous != null && previous != DisposableHelper.DISPOSED) {
                previous.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }
    }
}
