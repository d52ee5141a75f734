package app.rx;

import io.reactivex.exceptions.Exceptions;

import m9.d_2;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Base for single-value sources; subclasses implement subscribeActual.
 */
public abstract class Single<T> implements SingleSource<T> {
    public abstract void subscribeActual(FullObserver<? super T> fullObserver);

    /**
     * A null observer fails at once. NullPointerException passes through unchanged. Any other
     * throwable goes to Exceptions.throwIfFatal and is rethrown as a NullPointerException carrying it as cause.
     */
    @Override
    public final void subscribe(FullObserver<? super T> fullObserver) {
        Objects.requireNonNull(fullObserver, "observer is null");
        try {
            subscribeActual(fullObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(error);
            throw nullPointerException;
        }
    }

    public static <T> Single<T> fromCallable(Callable<? extends T> callable) {
        return new d_2<>(callable);
    }
}
