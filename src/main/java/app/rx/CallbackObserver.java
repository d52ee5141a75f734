package app.rx;

import e9.c_2;

/**
 * Observer callbacks used by Completable.subscribe.
 */
public interface CallbackObserver<T> {
    void onComplete();

    void onError(Throwable error);

    void onNext(T t);

    void onSubscribe(c_2 disposable);
}
