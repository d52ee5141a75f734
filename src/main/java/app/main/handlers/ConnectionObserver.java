/*
 * Reacts to a LiveData change in one of two ways: it queries product details at once when the
 * billing manager is already connected, or it connects first and leaves the follow-up to a
 * PurchaseCheckCallback.
 */
package app.main.handlers;

import androidx.lifecycle.Observer;

import com.zalsavo.speedlimit.ui.main.MainActivity;

import billing.BillingManager;

public final class ConnectionObserver<T> implements Observer {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object o) {
        MainActivity activity = this.activity;
        BillingManager billingClient = activity.billingClient;
        // Nothing happens while the activity has no billing manager.
        if (billingClient != null) {
            if (billingClient.isReady()) {
                activity.queryProductDetails();
            } else {
                billingClient.connect(new PurchaseCheckCallback(activity));
            }
        }
    }

    public ConnectionObserver(MainActivity activity) {
        this.activity = activity;
    }
}
