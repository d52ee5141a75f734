/*
 * Stand-in name for RxJava 2's RxJavaPlugins: b(error) = onError, the global handler for errors
 * that cannot be delivered.
 */
package s9;

import io.reactivex.plugins.RxJavaPlugins;

public final class a_2 {
    private a_2() {
    }

    public static void b(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
