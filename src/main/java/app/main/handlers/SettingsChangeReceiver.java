/*
 * A broadcast receiver that flips the speed-warning setting in the view model on every broadcast,
 * whatever the intent contains. It then copies the new state onto the speed overlay.
 */
package app.main.handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalsavo.speedlimit.ui.main.MainActivity;

import app.speedlimit.view.MaxSpeedView;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsChangeReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        activity.getViewModel().toggleSpeedWarning();
        MaxSpeedView speedOverlay = activity.speedOverlay;
        // When no overlay exists, the toggle still takes effect in the view model. The state is
        // read after toggling, so the overlay shows the updated value.
        if (speedOverlay != null) {
            speedOverlay.setHasSpeedWarning(activity.getViewModel().isSpeedWarningOn());
        }

    }

    public SettingsChangeReceiver(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
