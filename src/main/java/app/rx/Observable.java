/*
 * Base for multi-value sources. subscribe guards the subclass's subscribeActual,
 * subscribeWithCallbacks adapts two consumers into one subscriber, and subscribeOn and observeOn
 * wrap this source with a scheduler.
 */
package app.rx;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;

import java.util.Objects;

public abstract class Observable<T> implements ObservableSource<T> {
    @Override
    public final void subscribe(PartialObserver<? super T> partialObserver) {
        Objects.requireNonNull(partialObserver, "observer is null");
        try {
            subscribeActual(partialObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            // throwIfFatal rethrows fatal errors first. Any other failure leaves as a
            // NullPointerException with the original error as its cause.
            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(error);
            throw nullPointerException;
        }
    }

    public abstract void subscribeActual(PartialObserver<? super T> partialObserver);

    public final Disposable subscribeWithCallbacks(Consumer<? super T> consumer, Consumer<? super Throwable> andThen) {
        // One object is both the subscriber and the returned Disposable, so the caller can cancel
        // what subscribe started.
        k9.b_2 lambdaObserver = new k9.b_2<>(consumer, andThen);
        subscribe(lambdaObserver);
        return lambdaObserver;
    }

    public final Observable<T> subscribeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new o9.d_2<>(this, scheduler);
    }

    public final Observable<T> observeOn(Scheduler scheduler) {
        return new o9.c_2<>(this, scheduler);
    }
}
