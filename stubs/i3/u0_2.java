/*
 * Stand-in name for Mobile Ads' AdDebugLogUpdater: b() = updateEnablement, which marks the
 * debug-logging enablement as updated (h4.q90.c) and gives the finished future.
 */
package i3;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

public final class u0_2 {
    private final Context context;

    public u0_2(Context context) {
        this.context = context;
    }

    public CompletableFuture<Void> b() {
        synchronized (h4.q90.b) {
            h4.q90.c = true;
        }
        return CompletableFuture.completedFuture(null);
    }
}
