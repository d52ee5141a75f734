/*
 * A LiveData observer that ignores the emitted value and opens SettingsActivity for a result with
 * request code 2 each time the observed data changes.
 */
package app.main.handlers;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.zalsavo.speedlimit.ui.main.MainActivity;
import com.zalsavo.speedlimit.ui.settings.SettingsActivity;

public final class SettingsLauncher<T> implements Observer {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        activity.startActivityForResult(intent, 2);
    }

    public SettingsLauncher(MainActivity activity) {
        this.activity = activity;
    }
}
