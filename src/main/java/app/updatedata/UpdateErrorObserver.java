/*
 * LiveData observer that ignores the posted value. On every change it builds and shows an
 * AlertDialog on the activity, with the error title and the update_data_error message.
 */
package app.updatedata;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.zalsavo.speedlimit.R;
import com.zalsavo.speedlimit.ui.updatedata.UpdateDataActivity;

/**
 * Shows an error dialog on the activity when the data update fails.
 */
public final class UpdateErrorObserver<T> implements Observer {

    public final UpdateDataActivity activity;

    public UpdateErrorObserver(UpdateDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Context context = this.activity;
        String string = context.getString(R.string.error);
        String string2 = this.activity.getString(R.string.update_data_error);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(string);
        builder.setMessage(string2);
        // A null listener means tapping OK only dismisses the dialog.
        builder.setPositiveButton(context.getString(R.string.ok), null);
        builder.create().show();
    }
}
