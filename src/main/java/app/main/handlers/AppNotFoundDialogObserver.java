/*
 * Shows an informational alert whenever the observed LiveData changes, ignoring the emitted value
 * itself; the activity supplies the context for the strings and the dialog theme.
 */
package app.main.handlers;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.zalsavo.speedlimit.R;
import com.zalsavo.speedlimit.ui.main.MainActivity;

public final class AppNotFoundDialogObserver<T> implements Observer {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object o) {
        Context context = this.activity;
        String message = context.getString(R.string.app_not_found);
        String title = context.getString(R.string.info);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        // A null listener gives the OK button only the default behaviour of dismissing the dialog.
        builder.setPositiveButton(context.getString(R.string.ok), null);
        builder.create().show();
    }

    public AppNotFoundDialogObserver(MainActivity activity) {
        this.activity = activity;
    }
}
