/*
 * Preference click handler that starts the contribution activity from the fragment's context.
 */
package feedback;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

/** Contribute a speed limit: opens the contribution form. */
public final class ContributeDataClickListener implements Preference.OnPreferenceClickListener {
    public final Fragment fragment;

    public ContributeDataClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Intent intent = new Intent();
        // The activity is named by string, resolved within the package of the fragment's context;
        // requireContext throws if the fragment is detached.
        intent.setClassName(fragment.requireContext(), "com.zalsavo.speedlimit.ui.contribution.ContributionActivity");
        fragment.startActivity(intent);
        return true;
    }
}
