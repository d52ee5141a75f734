package picker;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

/**
 * The position was picked: hands it back to the screen that asked, as EXTRA_SELECTED_POSITION,
 * and closes the map.
 */
public final class LocationObserver implements Observer<String> {
    public static final String EXTRA_SELECTED_POSITION = "EXTRA_SELECTED_POSITION";

    public final Activity activity;

    public LocationObserver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String position) {
        Intent data = new Intent();
        data.putExtra(EXTRA_SELECTED_POSITION, position);
        // The result must be set before finish, or the screen that asked does not receive it.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
