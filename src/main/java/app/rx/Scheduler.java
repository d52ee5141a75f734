package app.rx;

import io.reactivex.disposables.Disposable;

import q9.e_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Each schedule call creates its own worker, and the returned handle disposes through
 * ScheduledRunnable.dispose().
 */
public abstract class Scheduler {
    static {
        // Reads the drift tolerance setting; the converted value is not kept.
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));
    }

    public abstract Worker createWorker();

    public static final class ScheduledRunnable implements Disposable, Runnable {
        public final Runnable delegate;
        public Thread runner;
        public final Worker worker;

        public ScheduledRunnable(Runnable runnable, Worker worker) {
            this.delegate = runnable;
            this.worker = worker;
        }

        @Override
        public void run() {
            // runner is set before delegate.run(). dispose() in finally is called before runner is
            // cleared, so it still sees the running thread and takes the shutdown branch.
            this.runner = Thread.currentThread();
            try {
                this.delegate.run();
            } finally {
                dispose();
                this.runner = null;
            }
        }

        @Override
        public void dispose() {
            // Disposing from the running thread shuts the executor down instead of disposing the worker.
            if (this.runner == Thread.currentThread()) {
                Worker worker = this.worker;
                if (worker instanceof e_2) {
                    e_2 executorWorker = (e_2) worker;
                    // The w flag makes shutdown() run at most once per worker.
                    if (!executorWorker.w) {
                        executorWorker.w = true;
                        executorWorker.v.shutdown();
                    }
                    return;
                }
            }
            // Reached from another thread, or when the worker is not an e_2.
            this.worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.worker.isDisposed();
        }
    }

    public Disposable scheduleDirect(Runnable runnable) {
        return schedule(runnable);
    }

    public Disposable schedule(Runnable runnable) {
        TimeUnit unit = TimeUnit.NANOSECONDS;
        Worker worker = createWorker();
        Objects.requireNonNull(runnable, "run is null");
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, worker);
        // The delay unit is nanoseconds; no delay amount is passed.
        worker.schedule(scheduledRunnable, unit);
        return scheduledRunnable;
    }

    public static abstract class Worker implements Disposable {
        public abstract Disposable schedule(Runnable runnable, TimeUnit unit);

        public final long now() {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            return unit.convert(System.currentTimeMillis(), unit);
        }

        /**
         * Defaults the unit to nanoseconds.
         */
        public Disposable schedule(Runnable runnable) {
            return schedule(runnable, TimeUnit.NANOSECONDS);
        }
    }
}
