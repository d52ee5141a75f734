/*
 * Opens the welcome screen once the splash state turns true: directly when the subscription is
 * valid, otherwise via j3.a_2.b with the splash_interstitial_id string, whose callbacks either
 * show the ad object received or open the welcome screen.
 */
package splash;

import androidx.lifecycle.Observer;

import com.zalsavo.speedlimit.R;
import com.zalsavo.speedlimit.ui.splash.SplashActivity;

import ads.InterstitialAdHolder;

/**
 * Leaves the splash for the welcome screen once the splash's state allows it; without the
 * remove-ads purchase, after the splash interstitial.
 */
public final class SplashStateObserver<T> implements Observer<T> {
    public final SplashActivity activity;

    public SplashStateObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(T ready) {
        // False or null leaves the splash as it is.
        if (!Boolean.TRUE.equals(ready)) {
            return;
        }
        if (activity.getViewModel().repository.isSubscriptionValid()) {
            SplashActivity.openWelcome(activity);
            return;
        }
        // Both of its callbacks open the welcome screen, so the splash is left whichever one is
        // called.
        a9.f_2 leave = new a9.f_2() {
            @Override
            public void h() {
                SplashActivity.openWelcome(activity);
            }

            @Override
            public void j(z2.a_2 error) {
                SplashActivity.openWelcome(activity);
            }
        };
        j3.a_2.b(activity, activity.getString(R.string.splash_interstitial_id), new z2.e_2(new z2.e_2.a_2()), new j3.b_2() {
            @Override
            public void k(Object ad) {
                // The received object is cast to InterstitialAdHolder; any other type would throw
                // ClassCastException.
                activity.interstitialAd = (InterstitialAdHolder) ad;
                activity.interstitialAd.setListener(leave);
                activity.interstitialAd.show(activity);
            }

            @Override
            public void i(z2.i_2 error) {
                SplashActivity.openWelcome(activity);
            }
        });
    }
}
