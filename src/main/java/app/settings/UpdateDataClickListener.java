/*
 * Preference click handler that starts UpdateDataActivity from the given fragment's context.
 */
package app.settings;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.zalsavo.speedlimit.ui.updatedata.UpdateDataActivity;

/** Update speed-limit data: opens the data screen, which checks for newer data. */
public final class UpdateDataClickListener implements Preference.OnPreferenceClickListener {
    public final Fragment fragment;

    public UpdateDataClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        fragment.startActivity(new Intent(fragment.requireContext(), UpdateDataActivity.class));
        // Returning true marks the click handled; requireContext() throws if the fragment is not
        // attached when the click arrives.
        return true;
    }
}
