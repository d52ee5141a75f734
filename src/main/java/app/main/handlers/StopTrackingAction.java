/*
 * A Kotlin no-argument action that removes the speed overlays and pauses the looping alert stream
 * that was started when the warning sound loaded. It then sets the view model's sound volume to 0.
 */
package app.main.handlers;

import com.zalsavo.speedlimit.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StopTrackingAction extends Lambda implements Function0 {
    public final MainActivity activity;

    @Override
    public final Object invoke() {
        activity.removeSpeedOverlays();
        MainViewModel viewModel = activity.getViewModel();
        viewModel.getSoundPool().pause(viewModel.alertStreamId);
        activity.getViewModel().soundVolume = 0.0F;
        return Unit.INSTANCE;
    }

    public StopTrackingAction(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
