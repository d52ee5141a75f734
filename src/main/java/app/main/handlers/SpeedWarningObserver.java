/*
 * Starts or stops the warning blink on the main screen's text according to the emitted Boolean. A
 * true value starts the activity's fade animation on costText and, when the binding has one, on
 * tripTimeText; a false value clears the animation from both.
 */
package app.main.handlers;

import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.lifecycle.Observer;

import com.zalsavo.speedlimit.ui.main.MainActivity;

import base.BaseActivity;
import app.binding.MainBaseBinding;
import logging.AppLog;

public final class SpeedWarningObserver<T> implements Observer {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object o) {
        if ((Boolean) o) {
            MainActivity activity = this.activity;
            AppLog.INSTANCE.info("Start speed warning");
            ((MainBaseBinding) activity.getBinding()).costText.startAnimation((AlphaAnimation) activity.fadeAnimationLazy.getValue());
            // fadeAnimationLazy returns the same lazily created animation instance to both views.
            View tripTimeText = ((MainBaseBinding) activity.getBinding()).tripTimeText;
            // tripTimeText can be null in the binding, and then it is skipped.
            if (tripTimeText != null) {
                tripTimeText.startAnimation((AlphaAnimation) activity.fadeAnimationLazy.getValue());
            }
        } else {
            BaseActivity activity = this.activity;
            AppLog.INSTANCE.info("Stop speed warning");
            ((MainBaseBinding) activity.getBinding()).costText.clearAnimation();
            View tripTimeText = ((MainBaseBinding) activity.getBinding()).tripTimeText;
            if (tripTimeText != null) {
                tripTimeText.clearAnimation();
            }
        }
    }

    public SpeedWarningObserver(MainActivity activity) {
        this.activity = activity;
    }
}
