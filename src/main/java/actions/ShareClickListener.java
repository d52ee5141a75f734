/*
 * Builds a share intent that carries the app's store link and shows it through a chooser when the
 * preference is clicked. The fragment is held only to reach its context and start the activity.
 */
package actions;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.zalsavo.speedlimit.R;

/** Share: offers the app's store link to the apps that take text. */
public final class ShareClickListener implements Preference.OnPreferenceClickListener {
    public final Fragment fragment;

    public ShareClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Context context = fragment.requireContext();
        // The URL resource is formatted with the package name, so the link follows whatever
        // package the app is installed under.
        String storePage = context.getString(R.string.store_page_url, context.getPackageName());
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_message, storePage));
        fragment.startActivity(Intent.createChooser(share, context.getString(R.string.share_app)));
        return true;
    }
}
