/*
 * Date picker dialog that takes any change of the picked date as the final choice: the stored
 * listener hears about it at once and the dialog closes without waiting for a button.
 */
package app.speedlimit.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import kotlin.jvm.internal.Intrinsics;

public final class DismissibleDatePickerDialog extends DatePickerDialog {
    public final OnDateSetListener dateSetListener;

    public DismissibleDatePickerDialog(Context context, OnDateSetListener dateSetListener, int year, int month, int dayOfMonth) {
        // Theme resource 0 lets the dialog take its theme from the context.
        super(context, 0, dateSetListener, year, month, dayOfMonth);
        this.dateSetListener = dateSetListener;
    }

    // Reports the picked date and closes on the first change
    @Override
    public final void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.dateSetListener.onDateSet(view, year, month, dayOfMonth);
        dismiss();
    }
}
