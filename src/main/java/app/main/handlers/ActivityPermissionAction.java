package app.main.handlers;

import android.app.Application;
import android.os.Build;

import com.zalsavo.speedlimit.ui.main.MainActivity;

import compat.ContextHelper;
import function.ZeroArgFunction;
import lambda.FunctionBase;
import lang.UnitType;
import util.Intrinsics;

public final class ActivityPermissionAction extends FunctionBase implements ZeroArgFunction {
    public final MainActivity activity;

    @Override
    public final Object invoke() {
        MainViewModel viewModel = activity.getViewModel();
        viewModel.storeDraraRex(true);
        Application application = viewModel.application;
        Intrinsics.checkNotNullParameter(application, "context");
        boolean permissionGranted;
        if (Build.VERSION.SDK_INT >= 29 && ContextHelper.checkSelfPermission(application, "android.permission.ACTIVITY_RECOGNITION") != 0) {
            permissionGranted = false;
        } else {
            permissionGranted = true;
        }

        if (permissionGranted) {
            viewModel.updateActivityIcon(4);
        }

        return UnitType.INSTANCE;
    }

    public ActivityPermissionAction(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
