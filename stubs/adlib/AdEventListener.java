/*
 * Stand-in name for Mobile Ads' AdListener of a banner: hideRemoveAdsButton = onAdLoaded,
 * showRemoveAdsButton = onAdFailedToLoad. The banner stand-in (com.google.android.gms.ads.AdView)
 * reports through it.
 */
package adlib;

public abstract class AdEventListener {
    public void hideRemoveAdsButton() {
    }

    public void showRemoveAdsButton(AdLoadError error) {
    }
}
