/*
 * Stand-in name for Mobile Ads' background initialization task.
 */
package g3;

import android.content.Context;

public class l2_2 implements Runnable {
    private final p2_2 manager;
    private final Context context;

    public l2_2(p2_2 manager, Context context) {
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
