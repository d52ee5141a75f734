/*
 * Observer contract without onComplete; Observable.subscribe and subscribeActual take this type.
 */
package app.rx;

import io.reactivex.disposables.Disposable;

public interface PartialObserver<T> {
    void onError(Throwable error);

    void onNext(T t);

    void onSubscribe(Disposable disposable);
}
