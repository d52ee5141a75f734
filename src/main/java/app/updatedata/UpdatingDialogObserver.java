/*
 * LiveData observer that, whatever value it receives, opens a new UpdateDataDialogFragment on the
 * activity's support fragment manager under the tag "UpdatingData".
 */
package app.updatedata;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.zalsavo.speedlimit.ui.updatedata.UpdateDataActivity;

/**
 * Shows the {@link UpdateDataDialogFragment} on the activity when the data update starts.
 */
public final class UpdatingDialogObserver<T> implements Observer {

    public final UpdateDataActivity activity;

    public UpdatingDialogObserver(UpdateDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        FragmentActivity host = this.activity;
        new UpdateDataDialogFragment().show(host.getSupportFragmentManager(), "UpdatingData");
    }
}
