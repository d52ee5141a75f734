package alerts;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

/** Warning sound switch: the spoken limits are available only while the sound is on. */
public final class SoundAlertToggleListener implements Preference.OnPreferenceChangeListener {
    public final ListPreference voiceAlertModePreference;

    public SoundAlertToggleListener(ListPreference voiceAlertModePreference) {
        this.voiceAlertModePreference = voiceAlertModePreference;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if (voiceAlertModePreference != null) {
            // newValue is the switch's Boolean; a null would fail on unboxing.
            voiceAlertModePreference.setEnabled((Boolean) newValue);
        }
        // Returning true lets the switch save its new state.
        return true;
    }
}
