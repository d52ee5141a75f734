/*
 * Stand-in name for the billing helper that tells whether a Play Billing result is OK.
 */
package billinghelper;

import billing.BillingManager;
import billing.BillingResult;

public final class BillingResults {
    private BillingResults() {
    }

    public static boolean isSuccess(BillingResult result) {
        return result.getResponseCode() == BillingManager.BillingResponseCode.OK;
    }
}
