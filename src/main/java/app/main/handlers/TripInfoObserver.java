/*
 * Shows the loaded interstitial ad, if there is one, when the observed value changes, and in both
 * cases starts loading the next ad. Without a loaded ad, the view model is told at once that the
 * ad closed, so the flow continues.
 */
package app.main.handlers;

import androidx.lifecycle.Observer;

import com.zalsavo.speedlimit.ui.main.MainActivity;

import ads.InterstitialAdHolder;
import kotlin.Unit;

public final class TripInfoObserver<T> implements Observer {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object o) {
        MainActivity activity = this.activity;
        InterstitialAdHolder interstitialAd = activity.interstitialAd;
        Unit shown;
        if (interstitialAd == null) {
            shown = null;
        } else {
            // FullScreenAdCallback is attached before show so that the ad's events reach the
            // activity.
            interstitialAd.setCallback(new FullScreenAdCallback(activity));
            interstitialAd.show(activity);
            activity.loadInterstitialAd();
            shown = Unit.INSTANCE;
        }
        if (shown == null) {
            activity.loadInterstitialAd();
            activity.getViewModel().onInterstitialAdClosed(null);
        }
    }

    public TripInfoObserver(MainActivity activity) {
        this.activity = activity;
    }
}
