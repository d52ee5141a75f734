/*
 * Four-callback observer that Completable passes unchanged into subscribeActual.
 */
package app.rx;

import io.reactivex.disposables.Disposable;

public interface CallbackObserver<T> {
    void onComplete();

    void onError(Throwable error);

    void onNext(T t);

    void onSubscribe(Disposable disposable);
}
