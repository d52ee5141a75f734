package contribution;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalsavo.speedlimit.R;
import com.zalsavo.speedlimit.ui.contribution.ContributionActivity;

/**
 * The contribution was taken: thanks the user, then marks the screen finished.
 */
public final class ResultObserver<T> implements Observer {
    public final ContributionActivity activity;

    public ResultObserver(ContributionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object response) {
        // A toast, not a dialog, so the thanks stays on screen while the activity closes.
        Toast.makeText(activity, R.string.contribution_sent, Toast.LENGTH_LONG).show();
        // FinishObserver reacts to this value and closes the screen.
        activity.getViewModel().finished.setValue(true);
    }
}
