package app.main.handlers;

import billing.BillingManager;
import billing.BillingResult;
import billing.ConsumeParams;

import com.android.billingclient.api.Purchase;
import com.zalsavo.speedlimit.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public final class PurchaseRestoreHandler {
    public final MainActivity activity;

    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        Purchase activeRemoveAdsPurchase = null;
        Iterator iterator = purchases.iterator();
        while (iterator.hasNext()) {
            Purchase it = (Purchase) iterator.next();
            ArrayList productIds = new ArrayList<>();
            if (it.c.has("productIds")) {
                JSONArray array = it.c.optJSONArray("productIds");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        productIds.add(array.optString(i));
                    }
                }
            } else if (it.c.has("productId")) {
                productIds.add(it.c.optString("productId"));
            }
            // a purchase state of 4 is pending, every other state counts as purchased
            if (productIds.contains("ads_free_one_year") && (it.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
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
                if (billingManager != null) {
                    billingManager.onResumeAsync(consumeParams, new RemoveAdsPurchaseCallback(activity, activeRemoveAdsPurchase));
                }
            } else {
                throw new IllegalArgumentException("Purchase token must be set");
            }
        }

    }

    public PurchaseRestoreHandler(MainActivity activity) {
        this.activity = activity;
    }
}
