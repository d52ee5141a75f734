/*
 * Stand-in name for RxJava 2's NewThreadWorker, as the tree's app.rx.Scheduler reaches it: v = its
 * single-thread executor, w = disposed; schedule runs the task on that thread, dispose
 * shuts the executor down.
 */
package q9;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class e_2 extends app.rx.Scheduler.Worker {
    public final ScheduledExecutorService v = Executors.newSingleThreadScheduledExecutor();
    public volatile boolean w;

    @Override
    public Disposable schedule(Runnable runnable, TimeUnit unit) {
        if (w) {
            return EmptyDisposable.INSTANCE;
        }
        Future<?> future = v.schedule(runnable, 0L, unit);
        return Disposables.fromFuture(future);
    }

    @Override
    public void dispose() {
        if (!w) {
            w = true;
            v.shutdownNow();
        }
    }

    @Override
    public boolean isDisposed() {
        return w;
    }
}
