package app.settings

import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import notification.createNotification

class SoundAlertChangeListener(val soundAlertPreference: SwitchPreference?,
                               val voiceAlertModePreference: ListPreference?,
                               val settingsFragment: SettingsFragment
) : Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        soundAlertPreference?.isEnabled = newValue as Boolean
        // Voice alert mode stays enabled only while the new value is on and the sound alert
        // switch is also on.
        voiceAlertModePreference?.isEnabled = (newValue as Boolean) && soundAlertPreference?.isChecked == true
        // Id 9999 is fixed, so each toggle replaces the same speed warning notification rather
        // than stacking new ones.
        settingsFragment.notificationManagerLazy.value.notify(
                9999,
                createNotification(settingsFragment.requireContext(), newValue as Boolean)
        )
        // True lets the switch save the new value.
        return true
    }
}
