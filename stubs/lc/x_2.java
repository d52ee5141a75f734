/*
 * Stand-in name for Retrofit's Platform on Android: c = the platform, a (field) = hasJava8Types
 * (API 24 and up), a() = defaultCallbackExecutor (the main thread).
 */
package lc;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class x_2 {
    public static final x_2 c = new x_2();

    public final boolean a = Build.VERSION.SDK_INT >= 24;

    private x_2() {
    }

    public Executor a() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
