/*
 * Starts the resolution flow carried by a Play services Status when a ResultImpl is emitted.
 * Results without a resolution are ignored. The activity receives the outcome through
 * onActivityResult with request code 1.
 */
package app.main.handlers;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;

import com.google.android.gms.common.api.Status;
import com.zalsavo.speedlimit.ui.main.MainActivity;

import common.Preconditions;
import location.ResultImpl;
import location.StatusHolder;
import logging.AppLog;

public final class ResolutionObserver<T> implements Observer {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object o) {
        StatusHolder result = (ResultImpl) o;
        ComponentActivity activity = this.activity;
        try {
            Status status = result.status;
            if (status.hasResolution()) {
                PendingIntent resolution = status.getResolution();
                Preconditions.checkNotNull(resolution);
                activity.startIntentSenderForResult(resolution.getIntentSender(), 1, null, 0, 0, 0);
            }
        } catch (IntentSender.SendIntentException e) {
            // A failure to send the intent is only logged, so that emission is dropped without a
            // retry.
            AppLog.INSTANCE.error(e);
        }
    }

    public ResolutionObserver(MainActivity activity) {
        this.activity = activity;
    }
}
