/*
 * A billing callback that asks the activity to query purchases only when the billing result counts
 * as success. An unsuccessful result and the finish signal do nothing, so no retry happens here.
 */
package app.main.handlers;

import billing.BillingCallback;
import billing.BillingResult;
import billinghelper.BillingResults;

import com.zalsavo.speedlimit.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentCallback implements BillingCallback {
    public final MainActivity activity;

    @Override
    public final void onBillingResult(BillingResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (BillingResults.isSuccess(result)) {
            activity.queryPurchases();
        }

    }

    @Override
    public final void onFinished() {
    }

    public ConsentCallback(MainActivity activity) {
        this.activity = activity;
    }
}
