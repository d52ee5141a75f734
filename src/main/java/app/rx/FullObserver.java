package app.rx;

import e9.c_2;

/**
 * Observer with onComplete, unlike PartialObserver.
 */
public interface FullObserver<T> {
    void onComplete();

    void onError(Throwable error);

    void onNext(T t);

    void onSubscribe(c_2 disposable);
}
