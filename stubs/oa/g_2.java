/*
 * Stand-in name for kotlinx.coroutines' CancellableContinuation as a delayed resume reaches it:
 * d(dispatcher) = resumeUndispatched(dispatcher, Unit). It hands on to the continuation it wraps.
 */
package oa;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class g_2 {
    public final CancellableContinuation<? super Unit> continuation;

    public g_2(CancellableContinuation<? super Unit> continuation) {
        this.continuation = continuation;
    }

    public void d(CoroutineDispatcher dispatcher) {
        continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
    }
}
