/*
 * A Kotlin no-argument action that only asks the activity to hide the system UI and returns Unit.
 * It behaves exactly like RestartTrackingAction.
 */
package app.main.handlers;

import com.zalsavo.speedlimit.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartTrackingAction extends Lambda implements Function0 {
    public final MainActivity activity;

    @Override
    public final Object invoke() {
        activity.hideSystemUi();
        return Unit.INSTANCE;
    }

    public StartTrackingAction(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
