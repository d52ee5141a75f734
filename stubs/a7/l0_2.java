/*
 * Stand-in for the Runnable of Crashlytics' Utils.callTask: runs the callable and completes the
 * task source with its result or its failure.
 */
package a7;

import java.util.concurrent.Callable;

public final class l0_2 implements Runnable {
    private final Callable<?> callable;
    private final a5.j_2 completion;

    public l0_2(Callable<?> callable, a5.j_2 completion) {
        this.callable = callable;
        this.completion = completion;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        try {
            completion.d(callable.call());
        } catch (Exception e) {
            completion.c(e);
        }
    }
}
