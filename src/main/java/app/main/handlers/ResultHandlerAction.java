/*
 * A Kotlin one-argument action that ignores its argument and asks the activity to recompute the
 * overlay positions. It returns Unit, so it fits any single-parameter callback slot.
 */
package app.main.handlers;

import com.zalsavo.speedlimit.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultHandlerAction extends Lambda implements Function1 {
    public final MainActivity activity;

    @Override
    public final Object invoke(Object value) {
        activity.updateOverlayPositions();
        return Unit.INSTANCE;
    }

    public ResultHandlerAction(MainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
