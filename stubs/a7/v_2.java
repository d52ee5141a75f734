/*
 * Stand-in for Crashlytics' CrashlyticsCore: b = the data-collection arbiter, l = the executor of
 * its background work; a(settings) = doBackgroundInitialization, which takes the settings (there
 * are no reports to send here).
 */
package a7;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class v_2 {
    public final a0 b;
    public final Executor l = Executors.newSingleThreadExecutor();
    public volatile h7.d_2 settings;

    public v_2(a0 arbiter) {
        this.b = arbiter;
    }

    public Object a(h7.d_2 settings) {
        this.settings = settings;
        return null;
    }
}
