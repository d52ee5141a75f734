/*
 * Preference click handler that opens the app's store listing, first through the store app's URI
 * and, failing that, through the web page.
 */
package feedback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.zalsavo.speedlimit.R;

/** Rate the app: opens the app's page in the store app, or on the web where there is none. */
public final class ReviewClickListener implements Preference.OnPreferenceClickListener {
    public final Fragment fragment;

    public ReviewClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Context context = fragment.requireContext();
        String packageName = context.getPackageName();
        try {
            // Both URLs are string resources formatted with this app's package name.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.store_app_url, packageName))));
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles the store-app URI.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.store_page_url, packageName))));
        }
        // True marks the click as handled.
        return true;
    }
}
