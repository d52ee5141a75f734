/*
 * Stand-in name for RxJava 2's SingleCreate and its emitter (a_3), whose downstream (v) the app's
 * decompiled code calls directly: b() = onError, c() = onSuccess.
 */
package o9;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Cancellable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class a_2<T> extends c9.l_2<T> {
    private final c9.o_2<T> source;

    public a_2(c9.o_2<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        a_3<T> emitter = new a_3<>(observer);
        observer.onSubscribe(emitter);
        try {
            source.a(emitter);
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            emitter.onError(error);
        }
    }

    public static final class a_3<T> extends AtomicReference<e9.c_2> implements c9.m_2<T>, Disposable {
        public final Downstream<T> v;

        a_3(SingleObserver<? super T> observer) {
            this.v = new Downstream<>(observer);
        }

        @Override
        public void onSuccess(T value) {
            e9.c_2 previous = getAndSet(h9.b_2.DISPOSED);
            if (previous != h9.b_2.DISPOSED) {
                try {
                    if (value == null) {
                        v.b(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        v.c(value);
                    }
                } finally {
                    if (previous != null) {
                        previous.e();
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
            e9.c_2 previous = get() == h9.b_2.DISPOSED ? h9.b_2.DISPOSED : getAndSet(h9.b_2.DISPOSED);
            if (previous == h9.b_2.DISPOSED) {
                return false;
            }
            try {
                v.b(error == null ? new NullPointerException("onError called with null.") : error);
            } finally {
                if (previous != null) {
                    previous.e();
                }
            }
            return true;
        }

        @Override
        public void setDisposable(Disposable disposable) {
            e9.c_2 previous = getAndSet(disposable::dispose);
            if (previous == h9.b_2.DISPOSED) {
                set(h9.b_2.DISPOSED);
                disposable.dispose();
            } else if (previous != null) {
                previous.e();
            }
        }

        @Override
        public void setCancellable(Cancellable cancellable) {
            setDisposable(io.reactivex.disposables.Disposables.fromAction(cancellable::cancel));
        }

        @Override
        public void dispose() {
            e9.c_2 previous = getAndSet(h9.b_2.DISPOSED);
            if (previous != null && previous != h9.b_2.DISPOSED) {
                previous.e();
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == h9.b_2.DISPOSED;
        }
    }

    /** The subscribed observer. */
    public static final class Downstream<T> {
        private final SingleObserver<? super T> observer;

        Downstream(SingleObserver<? super T> observer) {
            this.observer = observer;
        }

        public void b(Throwable error) {
            observer.onError(error);
        }

        public void c(T value) {
            observer.onSuccess(value);
        }
    }
}
