package app.rx;

import e9.c_2;

/**
 * Observer without onComplete; Observable subscribes only this type.
 */
public interface PartialObserver<T> {
    void onError(Throwable error);

    void onNext(T t);

    void onSubscribe(c_2 disposable);
}
