/*
 * Stand-in name for Play Billing's ConsumeResponseListener (onRemoveAdsResult = onConsumeResponse,
 * with the result and the purchase token).
 */
package billing;

public interface RemoveAdsResultCallback {
    void onRemoveAdsResult(BillingResult result, String purchaseToken);
}
