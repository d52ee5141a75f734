/*
 * Stand-in name for RxJava 2's MaybeFromCallable, for the tree's app.rx.Single (RxJava 2's Maybe
 * in the app's own copy): calls the callable on subscription; a value goes to onNext (onSuccess),
 * null to onComplete, a failure to onError.
 */
package m9;

import java.util.concurrent.Callable;

import app.rx.FullObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public final class d_2<T> extends app.rx.Single<T> {
    private final Callable<? extends T> callable;

    public d_2(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(FullObserver<? super T> fullObserver) {
        Flag flag = new Flag();
        fullObserver.onSubscribe(flag);
        if (flag.disposed) {
            return;
        }
        T value;
        try {
            value = callable.call();
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            if (!flag.disposed) {
                fullObserver.onError(error);
            } else {
                RxJavaPlugins.onError(error);
            }
            return;
        }
        if (!flag.disposed) {
            if (value == null) {
                fullObserver.onComplete();
            } else {
                fullObserver.onNext(value);
            }
        }
    }

    private static final class Flag implements Disposable {
        volatile boolean disposed;

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
