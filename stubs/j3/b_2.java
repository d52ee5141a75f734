/*
 * Stand-in name for Mobile Ads' InterstitialAdLoadCallback (k = onAdLoaded with the ad,
 * i = onAdFailedToLoad), through which the interstitial stand-in reports its load.
 */
package j3;

public abstract class b_2 {
    public void k(Object ad) {
    }

    public void i(z2.i_2 loadAdError) {
    }
}
