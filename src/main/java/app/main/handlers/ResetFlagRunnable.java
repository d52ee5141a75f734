/*
 * A Runnable that clears the activity's exitPending flag when it runs and does nothing else.
 * Running it more than once has the same effect.
 */
package app.main.handlers;

import com.zalsavo.speedlimit.ui.main.MainActivity;

public final class ResetFlagRunnable implements Runnable {
    public final MainActivity activity;

    @Override
    public final void run() {
        activity.exitPending = false;
    }

    public ResetFlagRunnable(MainActivity activity) {
        this.activity = activity;
    }
}
