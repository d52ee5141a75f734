/*
 * The result callback for the remove-ads billing call. On success it logs an event, stores the
 * purchase's own purchase time as the purchased timestamp, and posts MainUiTask with code 1 to the
 * UI thread. On failure it only logs a failure event. PurchaseRestoreHandler supplies the activity
 * and purchase at construction.
 */
package app.main.handlers;

import com.zalsavo.speedlimit.ui.main.MainUiTask;

import base.BaseViewModel;
import billing.BillingResult;
import billing.RemoveAdsResultCallback;
import billinghelper.BillingResults;

import com.android.billingclient.api.Purchase;
import com.zalsavo.speedlimit.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveAdsPurchaseCallback implements RemoveAdsResultCallback {
    public final MainActivity activity;
    public final Purchase purchase;

    @Override
    public final void onRemoveAdsResult(BillingResult result, String token) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(token, "$noName_1");
        if (BillingResults.isSuccess(result)) {
            BaseViewModel.logEvent(activity.getViewModel(), "ce_home_remove_ads_succeed", null, 2, null);
            MainViewModel viewModel = activity.getViewModel();
            long purchaseTime = purchase.getPurchaseTime();
            viewModel.repository.setPurchasedTimestamp(purchaseTime);
            // The UI task is posted through runOnUiThread, so it runs on the main thread whichever
            // thread delivers the billing result.
            activity.runOnUiThread(new MainUiTask(activity, 1));
        } else {
            BaseViewModel.logEvent(activity.getViewModel(), "ce_home_remove_ads_failed", null, 2, null);
        }

    }

    public RemoveAdsPurchaseCallback(MainActivity activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }
}
