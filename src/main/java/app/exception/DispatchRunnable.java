package app.exception;

public final class DispatchRunnable implements Runnable {
    public final oa.g_2 dispatcher;
    public final HandlerDispatcher block;

    public DispatchRunnable(oa.g_2 dispatcher, HandlerDispatcher block) {
        this.dispatcher = dispatcher;
        this.block = block;
    }

    @Override
    public final void run() {
        // Hands block to dispatcher.d each time this runnable runs.
        this.dispatcher.d(this.block);
    }
}
