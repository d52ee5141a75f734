package contribution;

import androidx.lifecycle.Observer;

import com.zalsavo.speedlimit.ui.contribution.ContributionActivity;

/**
 * Closes the contribution screen once the view model marks it finished.
 */
public final class FinishObserver<T> implements Observer {
    public final ContributionActivity activity;

    public FinishObserver(ContributionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object finished) {
        // Null and false are treated alike: the screen stays open.
        if (Boolean.TRUE.equals(finished)) {
            activity.finish();
        }
    }
}
