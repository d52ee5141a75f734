/*
 * Starts TrafficLawActivity from the fragment when the preference is clicked, and always consumes
 * the click.
 */
package actions;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.zalsavo.speedlimit.ui.trafficlaw.TrafficLawActivity;

/** Traffic laws: opens the traffic-law page. */
public final class TrafficLawsClickListener implements Preference.OnPreferenceClickListener {
    public final Fragment fragment;

    public TrafficLawsClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // requireContext throws if the fragment is no longer attached, so the click must arrive
        // while the fragment is shown.
        fragment.startActivity(new Intent(fragment.requireContext(), TrafficLawActivity.class));
        return true;
    }
}
