/*
 * Stand-in name for Play Billing's BillingClientImpl as the settings screen creates it
 * (ctor(enablePendingPurchases, context, listener), g = endConnection, j = querySkuDetailsAsync);
 * hands on to the billing stand-in billing.BillingManager.
 */
package i2;

import android.content.Context;

import billing.BillingManager;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsResponseListener;

public final class a_2 extends BillingManager {
    public a_2(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        super(context, listener);
        if (!enablePendingPurchases) {
            throw new IllegalArgumentException("Support for pending purchases must be enabled.");
        }
    }

    public void g() {
        endConnection();
    }

    public void j(h_2 params, SkuDetailsResponseListener listener) {
        querySkuDetailsAsync(params, listener);
    }
}
