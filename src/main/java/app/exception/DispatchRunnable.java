package app.exception;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class DispatchRunnable implements Runnable {
    public final CancellableContinuation<? super Unit> continuation;
    public final HandlerDispatcher dispatcher;

    public DispatchRunnable(CancellableContinuation<? super Unit> continuation, HandlerDispatcher dispatcher) {
        this.continuation = continuation;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        // Resumes the continuation on dispatcher, without dispatching again, each time this runnable runs.
        this.continuation.resumeUndispatched(this.dispatcher, Unit.INSTANCE);
    }
}
