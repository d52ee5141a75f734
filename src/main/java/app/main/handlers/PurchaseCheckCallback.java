/*
 * A billing callback that asks the activity to query product details once the billing result
 * counts as success. An unsuccessful result and the finish signal do nothing.
 */
package app.main.handlers;

import billing.BillingCallback;
import billing.BillingResult;
import billinghelper.BillingResults;

import com.zalsavo.speedlimit.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseCheckCallback implements BillingCallback {
    public final MainActivity activity;

    @Override
    public final void onBillingResult(BillingResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (BillingResults.isSuccess(result)) {
            activity.queryProductDetails();
        }

    }

    @Override
    public final void onFinished() {
    }

    public PurchaseCheckCallback(MainActivity activity) {
        this.activity = activity;
    }
}
