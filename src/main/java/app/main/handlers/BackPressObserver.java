/*
 * A LiveData observer that ignores the emitted value and runs the activity's back-press handling
 * each time the observed data changes.
 */
package app.main.handlers;

import androidx.lifecycle.Observer;

import com.zalsavo.speedlimit.ui.main.MainActivity;

public final class BackPressObserver<T> implements Observer {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object obj) {
        activity.onBackPressed();
    }

    public BackPressObserver(MainActivity activity) {
        this.activity = activity;
    }
}
