/*
 * Adapts a Kotlin no-argument function to a dialog click listener; onClick ignores the button
 * index, so any button can use it.
 */
package dialogs;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * A dialog button that runs the given action.
 */
public final class ActionListener implements DialogInterface.OnClickListener {
    public final Function0<?> action;

    public ActionListener(Function0<?> action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        action.invoke();
    }
}
