package app.updatedata;

import timber.log.Timber;

/* Keeps the loaded interstitial ad on the dialog and logs the load result */
public final class AdLoadCallback extends j3.b_2 {
    public final UpdateDataDialogFragment dialogFragment;

    public AdLoadCallback(UpdateDataDialogFragment dialogFragment) {
        super();
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void k(Object o) {
        j3.a_2 mInterstitialAd = (j3.a_2) o;
        Timber.Forest.i("Ad was loaded.");
        // UpdateCheckObserver reads this field. If loading finishes after the update event, the
        // dialog has already closed without the ad.
        dialogFragment.adsInterstitial = mInterstitialAd;
    }

    @Override
    public final void i(z2.i_2 loadAdError) {
        // A failed load stores nothing, so the dialog closes without showing an ad.
        Timber.Forest.i(loadAdError.b);
    }
}
