package contribution;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.zalsavo.speedlimit.ui.contribution.ContributionActivity;
import com.zalsavo.speedlimit.ui.picklocation.PickLocationActivity;

/**
 * The address field was tapped: opens the map to pick the position, whose result comes back to
 * the activity under the given request code.
 */
public final class AddressClickObserver<T> implements Observer {
    public final ContributionActivity activity;
    public final int requestCode;

    public AddressClickObserver(ContributionActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void onChanged(Object click) {
        // The click's payload is ignored, so each event opens the picker. The picked position
        // comes back to the activity under requestCode.
        activity.startActivityForResult(new Intent(activity, PickLocationActivity.class), requestCode);
    }
}
