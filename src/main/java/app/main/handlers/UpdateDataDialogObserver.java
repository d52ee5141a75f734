/*
 * Offers a data update when the observed value changes. Update runs UpdateDataLauncher, Cancel
 * only dismisses, and cancelling the dialog by a back press or an outside tap runs
 * RestartTrackingAction.
 */
package app.main.handlers;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.zalsavo.speedlimit.R;
import com.zalsavo.speedlimit.ui.main.MainActivity;

import dialogs.DismissListener;
import dialogs.ActionListener;

public final class UpdateDataDialogObserver<T> implements Observer {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object o) {
        MainActivity activity = this.activity;
        UpdateDataLauncher onUpdate = new UpdateDataLauncher(activity);
        RestartTrackingAction onClose = new RestartTrackingAction(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.update_data));
        builder.setMessage(activity.getString(R.string.update_data_now));
        builder.setPositiveButton(activity.getString(R.string.update), new ActionListener(onUpdate));
        // With a null listener the Cancel button dismisses without firing the cancel listener, so
        // RestartTrackingAction runs only on a back press or an outside tap.
        builder.setNegativeButton(activity.getString(R.string.cancel), null);
        builder.setOnCancelListener(new DismissListener(onClose));
        builder.create().show();
    }

    public UpdateDataDialogObserver(MainActivity activity) {
        this.activity = activity;
    }
}
