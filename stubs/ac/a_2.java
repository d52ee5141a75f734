/*
 * Stand-in name for a class of the app's libraries with several roles:
 * - the Maps bitmap-descriptor factory (e0), as the exceed-point map reads it;
 * - Crashlytics' UnavailableAnalyticsEventLogger (new a_2(), as a y6.a_2): logs nothing;
 * - Mobile Ads' future helper j(future, name): a failure of the future is logged under the name.
 */
package ac;

import android.util.Log;

import java.util.concurrent.CompletableFuture;

public final class a_2 implements y6.a_2 {
    /** The Maps bitmap-descriptor factory, as the exceed-point map reads it. */
    public static final n4.g_2 e0 = new n4.g_2();

    public a_2() {
    }

    public static void j(CompletableFuture<?> future, String name) {
        future.whenComplete((value, error) -> {
            if (error != null) {
                Log.e("Ads", "Task failed: " + name, error);
            }
        });
    }
}
