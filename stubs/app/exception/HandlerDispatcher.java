/*
 * Stand-in name for kotlinx.coroutines-android's HandlerContext (the dispatcher of a Handler, as
 * Dispatchers.Main is): handler = its Handler. Dispatching hands on to the served HandlerContext
 * of the same Handler; a delayed resume posts the tree's app.exception.DispatchRunnable and removes
 * it on cancellation through app.exception.RemoveCallbackOnCancel.
 */
package app.exception;

import android.os.Handler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class HandlerDispatcher extends BaseDispatchTask {
    private static final long MAX_DELAY = Long.MAX_VALUE / 2;

    public final Handler handler;
    private final kotlinx.coroutines.android.HandlerDispatcher served;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
        this.served = HandlerDispatcherKt.from(handler);
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return served.getImmediate();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return served.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        served.dispatch(context, block);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        DispatchRunnable block = new DispatchRunnable(continuation, this);
        handler.postDelayed(block, Math.min(timeMillis, MAX_DELAY));
        continuation.invokeOnCancellation(new RemoveCallbackOnCancel(this, block));
    }

    @Override
    public Object delay(long time, Continuation<? super Unit> continuation) {
        return Delay.DefaultImpls.delay(this, time, continuation);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return ((Delay) served).invokeOnTimeout(timeMillis, block, context);
    }
}
