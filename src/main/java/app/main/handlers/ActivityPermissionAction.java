/*
 * A Kotlin no-argument action that saves the trip log through the view model and then, if activity
 * recognition is usable, reports the fixed activity code 4 to the view model. The trip log is
 * stored first, whatever the permission state turns out to be.
 */
package app.main.handlers;

import android.app.Application;
import android.os.Build;

import com.zalsavo.speedlimit.ui.main.MainActivity;

import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityPermissionAction extends Lambda implements Function0 {
    public final MainActivity activity;

    @Override
    public final Object invoke() {
        MainViewModel viewModel = activity.getViewModel();
        viewModel.storeTripLog(true);
        Application application = viewModel.app;
        Intrinsics.checkNotNullParameter(application, "context");
        boolean permissionGranted;
        // Below API 29, activity recognition needs no runtime permission, so older devices always
        // count as granted. From 29 up, any result other than 0 (PERMISSION_GRANTED) means denied.
        if (Build.VERSION.SDK_INT >= 29 && ContextCompat.checkSelfPermission(application, "android.permission.ACTIVITY_RECOGNITION") != 0) {
            permissionGranted = false;
        } else {
            permissionGranted = true;
        }

        if (permissionGranted) {
            viewModel.onActivityDetected(4);
        }

        return Unit.INSTANCE;
    }

    public ActivityPermissionAction(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
