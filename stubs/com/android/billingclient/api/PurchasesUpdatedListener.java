/*
 * Stand-in for Play Billing's PurchasesUpdatedListener (billing 4.0.0 API; the result under the
 * app's name billing.BillingResult), told by the billing stand-in how a purchase flow ended.
 */
package com.android.billingclient.api;

import java.util.List;

import billing.BillingResult;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
