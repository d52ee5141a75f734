/*
 * Stand-in name for a Google Play services Task, as Remote Config's set-up uses it: it completes
 * once with a result or an exception; o(continuation) = onSuccessTask.
 */
package a5;

import java.util.ArrayList;
import java.util.List;

public final class y_2<T> {
    private final List<Runnable> whenComplete = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public void setResult(T result) {
        complete(result, null);
    }

    public void setException(Exception exception) {
        complete(null, exception);
    }

    private void complete(T result, Exception exception) {
        List<Runnable> actions;
        synchronized (whenComplete) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            actions = new ArrayList<>(whenComplete);
            whenComplete.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }

    private void whenComplete(Runnable action) {
        synchronized (whenComplete) {
            if (!complete) {
                whenComplete.add(action);
                return;
            }
        }
        action.run();
    }

    /**
     * Runs the continuation on whichever thread completes this task, or at once on the caller's
     * thread if it is already complete. In Play services, onSuccessTask without an executor runs
     * it on the main thread.
     */
    public <R> y_2<R> o(v2.l_2 continuation) {
        y_2<R> next = new y_2<>();
        whenComplete(() -> {
            if (exception != null) {
                next.setException(exception);
                return;
            }
            y_2<R> then;
            try {
                then = (y_2<R>) continuation.a(result);
            } catch (RuntimeException e) {
                next.setException(e);
                return;
            }
            then.whenComplete(() -> {
                if (then.exception != null) {
                    next.setException(then.exception);
                } else {
                    next.setResult(then.result);
                }
            });
        });
        return next;
    }
}
