/*
 * Stand-in name for RxJava 2's MaybeCallbackObserver with only an onSuccess consumer.
 */
package maybe;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;

public final class SuccessMaybeObserver<T> implements MaybeObserver<T>, Disposable {
    private final MaybeCallbackObserver<T> observer;

    public SuccessMaybeObserver(Consumer<? super T> onSuccess) {
        this.observer = new MaybeCallbackObserver<>(onSuccess, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        observer.onSubscribe(disposable);
    }

    @Override
    public void onSuccess(T value) {
        observer.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        observer.onError(error);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
