package app.exception;

import fa.l_2;
import kotlin.Unit;

public final class RemoveCallbackOnCancel extends ga.g_2 implements l_2 {
    public final HandlerDispatcher dispatcher;
    public final Runnable task;

    @Override
    public final Object j(Object th) {
        Throwable it = (Throwable) th;
        // Removes the pending task from the dispatcher's handler. The Throwable argument is not
        // used.
        this.dispatcher.handler.removeCallbacks(this.task);
        return Unit.INSTANCE;
    }

    public RemoveCallbackOnCancel(HandlerDispatcher dispatcher, Runnable task) {
        super(1);
        this.dispatcher = dispatcher;
        this.task = task;
    }
}
