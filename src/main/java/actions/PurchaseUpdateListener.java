package actions;

import androidx.preference.Preference;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import app.settings.SettingsFragment;
import billing.BillingResult;
import billinghelper.BillingResults;

/**
 * Ends the settings' remove-ads purchase flow: a bought one-year remove-ads product counts from its
 * purchase time (DataRepository.isSubscriptionValid) and the entry is disabled. The main screen
 * consumes the purchase when it next restores purchases.
 */
public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public final SettingsFragment fragment;
    public final Preference removeAdsPreference;

    public PurchaseUpdateListener(SettingsFragment fragment, Preference removeAdsPreference) {
        this.fragment = fragment;
        this.removeAdsPreference = removeAdsPreference;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // A failed result or a null list changes nothing, and the entry stays enabled.
        if (!BillingResults.isSuccess(result) || purchases == null) {
            return;
        }
        // Stops at the first purchased match, so later entries in the list are not looked at.
        for (Purchase purchase : purchases) {
            // a pending purchase does not count yet
            if (purchase.getSkus().contains("ads_free_one_year") && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                // getPurchaseTime is in milliseconds since the epoch.
                fragment.getSettings().setPurchasedTimestamp(purchase.getPurchaseTime());
                // Null when the screen has no remove-ads entry; the timestamp is still saved.
                if (removeAdsPreference != null) {
                    removeAdsPreference.setEnabled(false);
                }
                return;
            }
        }
    }
}
