/*
 * Stand-in name for an R8-merged class with several roles:
 * - Koin's GlobalContext (org.koin.core.context.GlobalContext) as start-up uses it: w = the
 *   instance (also the start-up lock), c(application) = register(application), which fails if a
 *   Koin application is already started;
 * - the Maps bitmap-descriptor factory (e0), as the exceed-point map reads it;
 * - Crashlytics' UnavailableAnalyticsEventLogger (new a_2(), as a y6.a_2): logs nothing;
 * - Mobile Ads' future helper j(future, name): a failure of the future is logged under the name.
 */
package ac;

import android.util.Log;

import java.util.concurrent.CompletableFuture;

import org.koin.core.context.GlobalContext;

public final class a_2 implements y6.a_2 {
    public static final a_2 w = new a_2();
    /** The Maps bitmap-descriptor factory, as the exceed-point map reads it. */
    public static final n4.g_2 e0 = new n4.g_2();

    public a_2() {
    }

    public void c(yb.a_2 application) {
        GlobalContext.INSTANCE.register(application.real);
    }

    public static void j(CompletableFuture<?> future, String name) {
        future.whenComplete((value, error) -> {
            if (error != null) {
                Log.e("Ads", "Task failed: " + name, error);
            }
        });
    }
}
