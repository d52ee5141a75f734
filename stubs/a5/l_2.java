/*
 * Stand-in name for Google Play services' Tasks, as Remote Config uses it: c(executor, callable) =
 * call, e(result) = forResult.
 */
package a5;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class l_2 {
    private l_2() {
    }

    public static <T> y_2<T> c(Executor executor, Callable<T> callable) {
        y_2<T> task = new y_2<>();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    public static <T> y_2<T> e(T result) {
        y_2<T> task = new y_2<>();
        task.setResult(result);
        return task;
    }
}
