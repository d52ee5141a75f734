/*
 * Handles the remove-ads click by asking the settings fragment for its billing manager. It then
 * either queries the ad-free products at once or connects first and queries only after a
 * successful connection.
 */
package ads;

import androidx.preference.Preference;

import app.settings.SettingsFragment;
import billing.BillingCallback;
import billing.BillingResult;
import billinghelper.BillingResults;

/** Remove ads: connects to billing if needed, then looks up the one-year remove-ads product. */
public final class RemoveAdsClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public RemoveAdsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Every path returns true, so the click counts as handled even when nothing is queried.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        i2.a_2 billingManager = fragment.getBillingManager();
        if (billingManager == null) {
            return true;
        }
        if (billingManager.isReady()) {
            fragment.queryAdFreeProducts();
        } else {
            // A failed connection result skips the query and leaves the click without effect;
            // onFinished does nothing.
            billingManager.connect(new BillingCallback() {
                @Override
                public void onBillingResult(BillingResult result) {
                    if (BillingResults.isSuccess(result)) {
                        fragment.queryAdFreeProducts();
                    }
                }

                @Override
                public void onFinished() {
                }
            });
        }
        return true;
    }
}
