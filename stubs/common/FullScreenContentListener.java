/*
 * Stand-in name for Mobile Ads' FullScreenContentCallback as the main screen names it
 * (onAdDismissed, onAdFailedToShow, onAdOpened = onAdShowedFullScreenContent); the same callback
 * as a9.f_2, so the interstitial stand-in reports to either.
 */
package common;

import adlib.AdFailure;

public abstract class FullScreenContentListener extends a9.f_2 {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow(AdFailure error) {
    }

    public void onAdOpened() {
    }

    @Override
    public final void h() {
        onAdDismissed();
    }

    @Override
    public final void j(z2.a_2 adError) {
        onAdFailedToShow(adError instanceof AdFailure ? (AdFailure) adError : new AdFailure(adError.a, adError.b));
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        onAdOpened();
    }
}
