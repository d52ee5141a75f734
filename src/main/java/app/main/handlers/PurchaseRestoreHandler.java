/*
 * Scans the purchase list for the first ads_free_one_year product that has been purchased. When
 * one is found, its token goes to the billing manager together with a RemoveAdsPurchaseCallback
 * that records the purchase. At most one purchase is processed per call.
 */
package app.main.handlers;

import billing.BillingManager;
import billing.BillingResult;
import billing.ConsumeParams;

import com.android.billingclient.api.Purchase;
import com.zalsavo.speedlimit.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PurchaseRestoreHandler {
    public final MainActivity activity;

    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        Purchase activeRemoveAdsPurchase = null;
        // The purchases list must be non-null. An empty list, or one with no purchased match,
        // leaves activeRemoveAdsPurchase null, and the method returns without calling billing.
        Iterator iterator = purchases.iterator();
        while (iterator.hasNext()) {
            Purchase it = (Purchase) iterator.next();
            ArrayList productIds = it.getSkus();
            // a pending purchase does not count yet
            if (productIds.contains("ads_free_one_year") && it.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                activeRemoveAdsPurchase = it;
                break;
            }
        }

        String purchaseToken;
        ConsumeParams consumeParams;
        if (activeRemoveAdsPurchase != null) {
            purchaseToken = activeRemoveAdsPurchase.getPurchaseToken();
            if (purchaseToken != null) {
                consumeParams = new ConsumeParams();
                consumeParams.purchaseToken = purchaseToken;
                BillingManager billingManager = activity.billingClient;
                // When the activity has no billing client, the purchase is skipped without any
                // error.
                if (billingManager != null) {
                    billingManager.onResumeAsync(consumeParams, new RemoveAdsPurchaseCallback(activity, activeRemoveAdsPurchase));
                }
            } else {
                // A matched purchase without a token is a hard failure rather than a silent skip.
                throw new IllegalArgumentException("Purchase token must be set");
            }
        }

    }

    public PurchaseRestoreHandler(MainActivity activity) {
        this.activity = activity;
    }
}
