/*
 * Stand-in name for Mobile Ads' executors: a = the background pool, b = a second, serial executor.
 */
package h4;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class i90 {
    public static final ExecutorService a = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "Ads background");
        thread.setDaemon(true);
        return thread;
    });
    public static final Executor b = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "Ads serial");
        thread.setDaemon(true);
        return thread;
    });

    private i90() {
    }
}
