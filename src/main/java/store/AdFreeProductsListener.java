/*
 * Turns a product-details response into a purchase: it takes the first SkuDetails in the list and
 * passes it, with the fragment's activity, to launchBillingFlow.
 */
package store;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import app.settings.SettingsFragment;
import billing.BillingResult;
import billinghelper.BillingResults;

/** The one-year remove-ads product found (SettingsFragment.queryAdFreeProducts): opens its purchase flow. */
public final class AdFreeProductsListener implements SkuDetailsResponseListener {
    public final SettingsFragment fragment;

    public AdFreeProductsListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
        i2.a_2 billingManager = fragment.getBillingManager();
        // Any failed check, an empty or null list, a missing billing manager or a detached
        // fragment, ends the call with nothing shown; the getActivity check keeps requireActivity
        // from throwing.
        if (BillingResults.isSuccess(result) && skuDetailsList != null && !skuDetailsList.isEmpty()
                && billingManager != null && fragment.getActivity() != null) {
            billingManager.launchBillingFlow(fragment.requireActivity(),
                    BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build());
        }
    }
}
