/*
 * Stand-in for Crashlytics' Utils: a = its shared executor.
 */
package a7;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class m0_2 {
    public static final ExecutorService a = Executors.newCachedThreadPool();

    private m0_2() {
    }
}
