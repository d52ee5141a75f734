/*
 * Shows the trip log status dialog when a Boolean is emitted. Finish trip runs
 * ActivityPermissionAction, Close just dismisses, and cancelling the dialog runs
 * StartTrackingAction. The emitted flag goes to ShowListener together with the dialog.
 */
package app.main.handlers;

import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.zalsavo.speedlimit.R;
import com.zalsavo.speedlimit.ui.main.MainActivity;

import androidx.core.content.ContextCompat;
import dialogs.ActionListener;
import dialogs.DismissListener;
import dialogs.ShowListener;
import kotlin.jvm.internal.Intrinsics;

public final class TripStatusDialogObserver<T> implements Observer {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object o) {
        boolean isRunning = (Boolean) o;
        MainActivity activity = this.activity;
        ActivityPermissionAction permissionActions = new ActivityPermissionAction(activity);
        StartTrackingAction tripActions = new StartTrackingAction(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String title = activity.getString(R.string.trip_log_status);
        builder.setTitle(title);
        String statusInstructions = activity.getString(R.string.trip_log_status_instruction);
        int sdkInt = Build.VERSION.SDK_INT;
        // On Android 10+ the extra hint is shown while activity recognition isn't granted
        String message = sdkInt >= 29 && !(sdkInt < 29 || ContextCompat.checkSelfPermission(activity, "android.permission.ACTIVITY_RECOGNITION") == 0)
                ? Intrinsics.stringPlus(statusInstructions, activity.getString(R.string.trip_log_status_instruction_android_10)) : statusInstructions;
        // Example: on API 29 with activity recognition denied the two strings are joined; on API
        // 28 only the base instructions are shown.
        builder.setMessage(message);
        String finishButton = activity.getString(R.string.finish_trip);
        ActionListener finishListener = new ActionListener(permissionActions);
        builder.setNeutralButton(finishButton, finishListener);
        builder.setPositiveButton(activity.getString(R.string.close), null);
        // The cancel listener fires only on a back press or an outside tap, not when a button
        // dismisses the dialog.
        DismissListener cancelListener = new DismissListener(tripActions);
        builder.setOnCancelListener(cancelListener);
        AlertDialog dialog = builder.create();
        // The show listener is set on the created dialog because it needs that dialog instance
        // along with the running flag.
        dialog.setOnShowListener(new ShowListener(dialog, isRunning));
        dialog.show();
    }

    public TripStatusDialogObserver(MainActivity activity) {
        this.activity = activity;
    }
}
