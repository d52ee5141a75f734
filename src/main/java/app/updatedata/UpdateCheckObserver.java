package app.updatedata;

import androidx.lifecycle.Observer;

/**
 * Observer that shows the interstitial ad or closes the dialog once the update finishes.
 */
public final class UpdateCheckObserver<T> implements Observer {
    public final UpdateDataViewModel viewModel;
    public final UpdateDataDialogFragment fragment;

    public UpdateCheckObserver(UpdateDataViewModel viewModel, UpdateDataDialogFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // Show the interstitial ad if data was updated
        if (viewModel.wasUpdated) {
            // No loaded ad and no update both end the same way, with the dialog dismissed at once.
            if (fragment.adsInterstitial != null) {
                // The dismiss callback is set before showing, so closing the ad also closes this
                // dialog.
                fragment.adsInterstitial.c(new AdDismissCallback(fragment));
                if (fragment.adsInterstitial != null) {
                    fragment.adsInterstitial.e(fragment.requireActivity());
                }
            }
            else {
                fragment.dismiss();
            }
        } else {
            fragment.dismiss();
        }
    }
}
