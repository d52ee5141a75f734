package dialogs;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Offers the trip status dialog's "finish trip" button only when the trip can be saved.
 */
public final class ShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final boolean canFinish;

    public ShowListener(AlertDialog dialog, boolean canFinish) {
        this.dialog = dialog;
        this.canFinish = canFinish;
    }

    @Override
    public void onShow(DialogInterface shown) {
        // Dialog buttons exist only once the dialog shows, so this cannot run earlier; GONE also
        // frees the button's space.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setVisibility(canFinish ? View.VISIBLE : View.GONE);
    }
}
