/*
 * A broadcast receiver that stores the trip log through the view model, passing false, on any
 * broadcast it receives. ActivityPermissionAction makes the same call with true.
 */
package app.main.handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalsavo.speedlimit.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingStateReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        activity.getViewModel().storeTripLog(false);
    }

    public TrackingStateReceiver(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
