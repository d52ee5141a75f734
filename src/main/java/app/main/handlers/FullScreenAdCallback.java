/*
 * A full-screen ad listener that tells the view model the interstitial is over, passing the
 * current wall-clock time. It does this both when the ad is dismissed and when it fails to show.
 */
package app.main.handlers;

import adlib.AdFailure;

import com.zalsavo.speedlimit.ui.main.MainActivity;

import common.FullScreenContentListener;
import logging.AppLog;

public final class FullScreenAdCallback extends FullScreenContentListener {
    public final MainActivity activity;

    @Override
    public final void onAdDismissed() {
        MainViewModel viewModel = activity.getViewModel();
        long now = System.currentTimeMillis();
        viewModel.onInterstitialAdClosed(now);
    }

    @Override
    public final void onAdFailedToShow(AdFailure error) {
        // A failed show is logged and then handled like a dismissal, so the view model still
        // receives a closing time even though no ad was seen.
        AppLog.INSTANCE.log("Failed to show full screen content");
        MainViewModel viewModel = activity.getViewModel();
        long now = System.currentTimeMillis();
        viewModel.onInterstitialAdClosed(now);
    }

    @Override
    public final void onAdOpened() {
    }

    public FullScreenAdCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
