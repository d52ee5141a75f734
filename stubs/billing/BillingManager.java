/*
 * Stand-in for Play Billing's BillingClient (isReady, connect = startConnection, onResumeAsync =
 * consumeAsync, and the billing 4.0.0 names for the rest), which needs Google Play on a device.
 * It answers unpaid: connecting succeeds; the one product on sale, "ads_free_one_year" (inapp),
 * has details; a launched purchase flow ends as cancelled by the user; the only purchases are the
 * ones a test records with recordPurchase, and consuming one removes it. Every answer comes on the
 * main thread.
 */
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingManager {
    /** Play Billing's response codes that the stand-in answers with. */
    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    private static final String INAPP = "inapp";
    private static final String REMOVE_ADS_PRODUCT = "ads_free_one_year";

    /** The purchases of the account: only those a test records. */
    private static final List<Purchase> purchases = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    public BillingManager(Context context, PurchasesUpdatedListener listener) {
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        this.purchasesUpdatedListener = listener;
    }

    /** For tests only: records an inapp purchase of productId made at purchaseTime, and returns it. */
    public static Purchase recordPurchase(String productId, long purchaseTime) {
        try {
            JSONObject json = new JSONObject();
            json.put("productId", productId);
            json.put("purchaseTime", purchaseTime);
            json.put("purchaseState", 0);
            json.put("purchaseToken", UUID.randomUUID().toString());
            Purchase purchase = new Purchase(json.toString(), "");
            synchronized (purchases) {
                purchases.add(purchase);
            }
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void connect(BillingCallback callback) {
        post(() -> {
            ready = true;
            callback.onBillingResult(result(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(i2.h_2 params, SkuDetailsResponseListener listener) {
        if (!ready) {
            post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), Collections.emptyList()));
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        if (INAPP.equals(params.a) && params.b != null && params.b.contains(REMOVE_ADS_PRODUCT)) {
            try {
                // The details are fixed here, where Play Billing takes the title and price of a
                // product from its Play listing.
                JSONObject json = new JSONObject();
                json.put("productId", REMOVE_ADS_PRODUCT);
                json.put("type", INAPP);
                json.put("title", "Remove ads for one year");
                json.put("price", "$0.99");
                details.add(new SkuDetails(json.toString()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK), details));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        if (!ready) {
            post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), Collections.emptyList()));
            return;
        }
        List<Purchase> owned = new ArrayList<>();
        // Only inapp purchases are recorded, so any other type, such as subs, gives an empty list
        // here, where Play Billing would ask Play for them.
        if (INAPP.equals(skuType)) {
            synchronized (purchases) {
                owned.addAll(purchases);
            }
        }
        post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned));
    }

    /** Opens the purchase flow, which the user leaves without paying. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), Collections.emptyList()));
        return result(BillingResponseCode.OK);
    }

    public void onResumeAsync(ConsumeParams params, RemoveAdsResultCallback callback) {
        String token = params.purchaseToken;
        int code;
        if (!ready) {
            code = BillingResponseCode.SERVICE_DISCONNECTED;
        } else {
            boolean removed = false;
            synchronized (purchases) {
                for (int i = 0; i < purchases.size(); i++) {
                    if (purchases.get(i).getPurchaseToken().equals(token)) {
                        purchases.remove(i);
                        removed = true;
                        break;
                    }
                }
            }
            code = removed ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        }
        post(() -> callback.onRemoveAdsResult(result(code), token));
    }

    private void post(Runnable answer) {
        mainHandler.post(answer);
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, "");
    }
}
