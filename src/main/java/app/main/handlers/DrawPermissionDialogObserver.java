/*
 * Asks the user to grant the draw-over-other-apps permission whenever the observed value changes,
 * ignoring the emitted value. Agreeing runs OverlayPermissionAction through an ActionListener, and
 * closing just dismisses the dialog.
 */
package app.main.handlers;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.zalsavo.speedlimit.R;
import com.zalsavo.speedlimit.ui.main.MainActivity;

import dialogs.ActionListener;

public final class DrawPermissionDialogObserver<T> implements Observer {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object o) {
        MainActivity activity = this.activity;
        OverlayPermissionAction openSettings = new OverlayPermissionAction(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.permission_required));
        builder.setMessage(activity.getString(R.string.draw_permission_explanation));
        builder.setPositiveButton(activity.getString(R.string.agree), new ActionListener(openSettings));
        builder.setNegativeButton(activity.getString(R.string.close), null);
        // Not cancelable, so a back press or an outside tap can't dismiss it; the user must pick
        // one of the two buttons.
        builder.setCancelable(false);
        builder.create().show();
    }

    public DrawPermissionDialogObserver(MainActivity activity) {
        this.activity = activity;
    }
}
