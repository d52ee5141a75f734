/*
 * A one-argument function that, when invoked, asks the dispatcher's handler to remove callbacks of
 * the stored task; the Throwable argument is not otherwise used.
 */
package app.exception;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveCallbackOnCancel extends Lambda implements Function1 {
    public final HandlerDispatcher dispatcher;
    public final Runnable task;

    @Override
    public final Object invoke(Object th) {
        Throwable it = (Throwable) th;
        this.dispatcher.handler.removeCallbacks(this.task);
        return Unit.INSTANCE;
    }

    public RemoveCallbackOnCancel(HandlerDispatcher dispatcher, Runnable task) {
        super(1);
        this.dispatcher = dispatcher;
        this.task = task;
    }
}
