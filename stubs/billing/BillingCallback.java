/*
 * Stand-in name for Play Billing's BillingClientStateListener (onBillingResult =
 * onBillingSetupFinished, onFinished = onBillingServiceDisconnected).
 */
package billing;

public interface BillingCallback {
    void onBillingResult(BillingResult result);

    void onFinished();
}
