/*
 * Preference click handler that starts PenaltyCheckActivity with an explicit intent built from the
 * fragment's context.
 */
package penalty;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.zalsavo.speedlimit.ui.penaltycheck.PenaltyCheckActivity;

/** Penalty check: opens the penalty-check page. */
public final class PenaltyCheckClickListener implements Preference.OnPreferenceClickListener {
    public final Fragment fragment;

    public PenaltyCheckClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // requireContext throws if the fragment is detached; returning true marks the click
        // handled.
        fragment.startActivity(new Intent(fragment.requireContext(), PenaltyCheckActivity.class));
        return true;
    }
}
