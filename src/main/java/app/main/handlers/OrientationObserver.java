/*
 * Locks the activity to landscape when the emitted Boolean is true and releases the lock
 * otherwise.
 */
package app.main.handlers;

import androidx.lifecycle.Observer;

import com.zalsavo.speedlimit.ui.main.MainActivity;

public final class OrientationObserver<T> implements Observer {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object o) {
        boolean isLandscape = (Boolean) o;
        // 0 is SCREEN_ORIENTATION_LANDSCAPE, and -1 is SCREEN_ORIENTATION_UNSPECIFIED, which lets
        // the system choose again.
        activity.setRequestedOrientation(isLandscape ? 0 : -1);
    }

    public OrientationObserver(MainActivity activity) {
        this.activity = activity;
    }
}
