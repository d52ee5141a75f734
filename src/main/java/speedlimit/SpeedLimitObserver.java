package speedlimit;

import androidx.lifecycle.Observer;

import com.zalsavo.speedlimit.ui.splash.SplashActivity;

/**
 * Leaves the splash for the welcome screen once the splash's state allows it.
 */
public final class SpeedLimitObserver<T> implements Observer<T> {
    public final SplashActivity activity;

    public SpeedLimitObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(T ready) {
        if (Boolean.TRUE.equals(ready)) {
            SplashActivity.openWelcome(activity);
        }
    }
}
