package common;

import io.reactivex.functions.Consumer;

import logging.AppLog;

/**
 * Logs the error of a background lookup whose failure the screen otherwise ignores.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    /**
     * A single shared instance; the class holds no state.
     */
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    private ErrorConsumer() {
    }

    @Override
    public void accept(Throwable error) {
        AppLog.INSTANCE.error(error);
    }
}
