/*
 * Stand-in for Play Billing's BillingFlowParams (billing 4.0.0 API): the product a purchase flow is
 * launched for.
 */
package com.android.billingclient.api;

public class BillingFlowParams {
    private BillingFlowParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private SkuDetails skuDetails;

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public BillingFlowParams build() {
            if (skuDetails == null) {
                throw new IllegalArgumentException("SkuDetails must be provided.");
            }
            // The built params keep no SkuDetails, unlike Play Billing's, which carry them into
            // the flow.
            return new BillingFlowParams();
        }
    }
}
