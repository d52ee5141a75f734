/*
 * Stand-in name for Play services' TaskExecutors: a = MAIN_THREAD, an executor that posts to the
 * main looper.
 */
package a5;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class k_2 {
    public static final Executor a = new MainThreadExecutor();

    private k_2() {
    }

    private static final class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }
}
