/*
 * Stand-in for Play Billing's PurchasesResponseListener (billing 4.0.0 API; the result under the
 * app's name billing.BillingResult), which receives the purchases the billing stand-in holds.
 */
package com.android.billingclient.api;

import java.util.List;

import billing.BillingResult;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases);
}
