/*
 * Stand-in name for Mobile Ads' initialization task for the second executor.
 */
package g3;

import android.content.Context;

public final class m2_2 implements Runnable {
    private final p2_2 manager;
    private final Context context;

    public m2_2(p2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        synchronized (manager.e) {
            manager.c(context);
        }
    }
}
