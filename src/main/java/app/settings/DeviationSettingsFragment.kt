package app.settings

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.speedlimit.view.OffsetSeekBarDialogFragment
import com.zalsavo.speedlimit.R
import com.zalsavo.speedlimit.util.customviews.SeekBarDialogPreference

/**
 * The current speed deviation sub-screen, opened from the settings through
 * SettingsActivity.onPreferenceStartFragment: for each speed band, the percentage (-10 to 10) that
 * MainViewModel.updateCurrentSpeed adds to the measured speed, chosen in an
 * OffsetSeekBarDialogFragment.
 */
class DeviationSettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // rootKey is passed through, so a nested screen of this resource can open at its own root.
        setPreferencesFromResource(R.xml.deviation_preferences, rootKey)
    }

    override fun onDisplayPreferenceDialog(preference: Preference) {
        // Only SeekBarDialogPreference gets the custom dialog. Every other preference falls back
        // to the default dialog handling.
        if (preference is SeekBarDialogPreference) {
            val f = OffsetSeekBarDialogFragment()
            f.arguments = Bundle().apply { putString("key", preference.key) }
            // Links the dialog to this fragment and passes SettingsFragment.NO_REQUEST_CODE as the
            // request code.
            f.setTargetFragment(this, SettingsFragment.NO_REQUEST_CODE)
            f.show(parentFragmentManager, "android.support.v7.preference.PreferenceFragment.DIALOG")
        } else {
            super.onDisplayPreferenceDialog(preference)
        }
    }
}
