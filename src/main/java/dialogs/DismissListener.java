package dialogs;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * Runs the given action when the dialog is cancelled.
 */
public final class DismissListener implements DialogInterface.OnCancelListener {
    public final Function0<?> action;

    /**
     * Runs only on cancel, such as back or a touch outside; a plain dismiss() does not call it.
     */
    public DismissListener(Function0<?> action) {
        this.action = action;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        action.invoke();
    }
}
