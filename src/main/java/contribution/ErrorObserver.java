package contribution;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.zalsavo.speedlimit.R;
import com.zalsavo.speedlimit.ui.contribution.ContributionActivity;

/**
 * Shows an error dialog on the contribution screen: the message itself when one is given (no
 * network), otherwise that the contribution could not be sent (a refused or failed request).
 */
public final class ErrorObserver<T> implements Observer {
    public final ContributionActivity activity;

    public ErrorObserver(ContributionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object error) {
        Context context = this.activity;
        // Any value that is not a String, a Throwable or null alike, gets the generic message.
        String message = error instanceof String ? (String) error : context.getString(R.string.contribution_error);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.error));
        builder.setMessage(message);
        // A null listener means the button only dismisses the dialog.
        builder.setPositiveButton(context.getString(R.string.ok), null);
        builder.create().show();
    }
}
