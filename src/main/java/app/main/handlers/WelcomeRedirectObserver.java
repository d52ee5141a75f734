/*
 * Replaces the main screen with WelcomeActivity when the observed value changes, then finishes
 * MainActivity.
 */
package app.main.handlers;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.zalsavo.speedlimit.ui.main.MainActivity;
import com.zalsavo.speedlimit.ui.welcome.WelcomeActivity;

public final class WelcomeRedirectObserver<T> implements Observer {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object o) {
        MainActivity activity = this.activity;
        Intent intent = new Intent(activity, WelcomeActivity.class);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK; the finish() call below then removes the main
        // screen from the back stack.
        intent.setFlags(268435456);
        activity.startActivity(intent);
        activity.finish();
    }

    public WelcomeRedirectObserver(MainActivity activity) {
        this.activity = activity;
    }
}
