/*
 * A touch listener that asks the activity to hide the system UI on every touch. It returns true,
 * so the event counts as consumed and is not passed on.
 */
package app.main.handlers;

import android.view.MotionEvent;
import android.view.View;

import com.zalsavo.speedlimit.ui.main.MainActivity;

public final class MainTouchListener implements View.OnTouchListener {
    public final MainActivity activity;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        activity.hideSystemUi();
        return true;
    }

    public MainTouchListener(MainActivity activity) {
        this.activity = activity;
    }
}
