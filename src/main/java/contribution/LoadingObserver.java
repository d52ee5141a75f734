package contribution;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;

import app.binding.ContributionBinding;
import com.zalsavo.speedlimit.ui.contribution.ContributionActivity;

/**
 * While a contribution is being sent, the form's inputs are locked and the keyboard is put away;
 * the binding shows the overlay and disables the submit button itself.
 */
public final class LoadingObserver<T> implements Observer {
    public final ContributionActivity activity;

    public LoadingObserver(ContributionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Null counts as not loading.
        boolean loading = Boolean.TRUE.equals(value);
        ContributionBinding binding = ContributionActivity.bindingOf(activity);
        // Inputs are enabled again on false, so a failed submission leaves the form editable.
        binding.addressInput.setEnabled(!loading);
        binding.speedLimitInput.setEnabled(!loading);
        binding.noteInput.setEnabled(!loading);
        if (loading) {
            InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The root's window token serves whichever input currently has focus.
            keyboard.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        }
    }
}
