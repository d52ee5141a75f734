package app.settings

import androidx.activity.j_2
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import notification.SpeedWarningNotification

class SoundAlertChangeListener(val soundAlertPreference: SwitchPreference?,
                               val voiceAlertModePreference: ListPreference?,
                               val settingsFragment: SettingsFragment
) : Preference.d_2 {

    override fun b(preference: Preference, newValue: Any?) {
        soundAlertPreference?.C(newValue as Boolean)
        // Voice alert mode stays enabled only while the new value is on and the sound alert
        // switch's current state also passes j_2.b.
        voiceAlertModePreference?.C((newValue as Boolean) && j_2.b(soundAlertPreference?.i0))
        // Id 9999 is fixed, so each toggle replaces the same speed warning notification rather
        // than stacking new ones.
        settingsFragment.notificationManagerLazy.value.notify(
                9999,
                SpeedWarningNotification.create(settingsFragment.i0(), newValue as Boolean)
        )
    }
}
