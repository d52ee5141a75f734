/*
 * Stand-in for Play Billing's SkuDetailsResponseListener (billing 4.0.0 API; the result under the
 * app's name billing.BillingResult), which receives the product details the billing stand-in holds.
 */
package com.android.billingclient.api;

import java.util.List;

import billing.BillingResult;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList);
}
