/*
 * Four-callback observer type that Single hands to subscribeActual.
 */
package app.rx;

import io.reactivex.disposables.Disposable;

public interface FullObserver<T> {
    void onComplete();

    void onError(Throwable error);

    void onNext(T t);

    void onSubscribe(Disposable disposable);
}
