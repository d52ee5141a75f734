/*
 * Base for completion-only sources. Subclasses supply subscribeActual, and subscribe checks the
 * observer, reports non-fatal failures and rethrows them wrapped.
 */
package app.rx;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Objects;

public abstract class Completable implements ReactiveMarker {
    /**
     * Receives the observer given to subscribe unchanged; any throw from here is handled by
     * subscribe.
     */
    public abstract void subscribeActual(CallbackObserver callbackObserver);

    /**
     * Same wrapping as Single.subscribe, but the error also goes to RxJavaPlugins.onError before it is wrapped.
     */
    public void subscribe(CallbackObserver callbackObserver) {
        Objects.requireNonNull(callbackObserver, "observer is null");
        try {
            subscribeActual(callbackObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            RxJavaPlugins.onError(error);
            // Only a NullPointerException may leave subscribe, so the reported failure travels as
            // its cause.
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(error);
            throw nullPointerException;
        }
    }

    public Completable subscribeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Only the scheduler is null-checked; this Completable and the scheduler are passed to the
        // returned wrapper.
        return new n9.h_2<>(this, scheduler);
    }
}
