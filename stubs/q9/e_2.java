/*
 * Stand-in name for RxJava 2's NewThreadWorker, as the tree's app.rx.Scheduler reaches it: v = its
 * single-thread executor, w = disposed; schedule runs the task on that thread, e() = dispose,
 * which shuts the executor down.
 */
package q9;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class e_2 extends app.rx.Scheduler.Worker {
    public final ScheduledExecutorService v = Executors.newSingleThreadScheduledExecutor();
    public volatile boolean w;

    @Override
    public e9.c_2 schedule(Runnable runnable, TimeUnit unit) {
        if (w) {
            return () -> { };
        }
        Future<?> future = v.schedule(runnable, 0L, unit);
        return () -> future.cancel(true);
    }

    @Override
    public void e() {
        if (!w) {
            w = true;
            v.shutdownNow();
        }
    }
}
