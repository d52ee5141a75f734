package app.main.handlers;

import com.zalsavo.speedlimit.ui.main.MainActivity;

import kotlin.jvm.functions.Function0;
import lambda.FunctionBase;
import lang.UnitType;

public final class RestartTrackingAction extends FunctionBase implements Function0 {
    public final MainActivity activity;

    @Override
    public final Object invoke() {
        activity.hideSystemUi();
        return UnitType.INSTANCE;
    }

    public RestartTrackingAction(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
