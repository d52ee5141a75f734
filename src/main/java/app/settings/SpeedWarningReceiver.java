package app.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.preference.ListPreference;
import androidx.preference.SwitchPreference;

/**
 * The speed warning switched outside the settings (the notification's action, through
 * ToggleSpeedWarningReceiver): the settings' three switches show the stored state again. The main
 * screen's receiver of the same broadcast stores the new state, so the switches are read after
 * every receiver of the broadcast has run.
 */
public final class SpeedWarningReceiver extends BroadcastReceiver {
    public final SwitchPreference speedWarningPreference;
    public final SwitchPreference soundAlertPreference;
    public final ListPreference voiceAlertModePreference;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SpeedWarningReceiver(SwitchPreference speedWarningPreference, SwitchPreference soundAlertPreference, ListPreference voiceAlertModePreference) {
        this.speedWarningPreference = speedWarningPreference;
        this.soundAlertPreference = soundAlertPreference;
        this.voiceAlertModePreference = voiceAlertModePreference;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Posted rather than run inline, so the stored state is read only after this dispatch
        // returns.
        handler.post(this::showStoredState);
    }

    private void showStoredState() {
        // Without the switch or its storage there is nothing to show, and the other two
        // preferences are left as they are.
        if (speedWarningPreference == null || speedWarningPreference.getSharedPreferences() == null) {
            return;
        }
        // A missing key reads as true, so the warning counts as on until a value is stored.
        boolean enabled = speedWarningPreference.getSharedPreferences().getBoolean(speedWarningPreference.getKey(), true);
        speedWarningPreference.setChecked(enabled);
        if (soundAlertPreference != null) {
            soundAlertPreference.setEnabled(enabled);
        }
        if (voiceAlertModePreference != null) {
            // The voice mode stays usable only while both the warning and the sound alert are on.
            // A missing sound switch disables it.
            voiceAlertModePreference.setEnabled(enabled && soundAlertPreference != null && soundAlertPreference.isChecked());
        }
    }
}
