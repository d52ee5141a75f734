/*
 * Opens DraraRexActivity for the emitted TripLog, passing it as the ARG_CURRENT_TRIP extra.
 */
package app.main.handlers;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.zalsavo.speedlimit.ui.main.MainActivity;
import com.zalsavo.speedlimit.ui.drararex.DraraRexActivity;

import app.model.TripLog;

public final class TripLogOpener<T> implements Observer {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object o) {
        TripLog trip = (TripLog) o;
        Intent i = new Intent(activity, DraraRexActivity.class);
        // The receiving activity must read the trip under this same key.
        i.putExtra("ARG_CURRENT_TRIP", trip);
        activity.startActivity(i);
    }

    public TripLogOpener(MainActivity activity) {
        this.activity = activity;
    }
}
