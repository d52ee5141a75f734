/*
 * Builds the floating speed-limit overlay when a maximum speed is emitted. It first sends the user
 * home or to the chosen shortcut app. It then adds three views to the overlay window manager: a
 * close button at the bottom, the speed sign at the top end and a zero-size view, and stores each
 * one in the activity. Finally it lets the activity place them and subscribes to the current
 * speed, keeping that subscription in speedAlertHandler.
 */
package app.main.handlers;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.zalsavo.speedlimit.ui.main.MainActivity;

import io.reactivex.disposables.Disposable;
import events.Events;
import logging.AppLog;
import app.speedlimit.view.CloseMaxSpeedView;
import app.speedlimit.view.MaxSpeedView;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedOverlayObserver<T> implements Observer {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object o) {
        int maxSpeed = ((Number) o).intValue();
        MainActivity activity = this.activity;
        AppLog.INSTANCE.info("Show speed on top");
        MainViewModel viewModel = activity.getViewModel();
        // The shortcut setting "home" fires the navigate event; any other value is posted as a
        // package name to the shortcut-launch event.
        if (Intrinsics.areEqual(viewModel.repository.getShortcutApp(), "home")) {
            Events.fire(viewModel.navigateEvent);
        } else {
            viewModel.openShortcutAppEvent.post(viewModel.repository.getShortcutApp());
        }
        // TYPE_APPLICATION_OVERLAY (2038) is required from API 26 on; older releases use
        // TYPE_SYSTEM_ALERT (2003).
        int type = Build.VERSION.SDK_INT >= 26 ? 2038 : 2003;
        CloseMaxSpeedView closeView = new CloseMaxSpeedView(activity);
        closeView.setOnCloseListener(new StopTrackingAction(activity));
        activity.closeSpeedView = closeView;
        // The window wraps its content, is not focusable (flag 8) and uses a translucent pixel
        // format, so touches outside the view still reach the app below.
        WindowManager.LayoutParams closeParams = new WindowManager.LayoutParams(-2, -2, type, 8, -3);
        closeParams.gravity = 80;
        activity.getOverlayWindowManager().addView(activity.closeSpeedView, closeParams);
        WindowManager.LayoutParams speedParams = new WindowManager.LayoutParams(-2, -2, type, 8, -3);
        // The default gravity is saved on the activity before it is overwritten with top-end
        // (8388661).
        activity.gravity = speedParams.gravity;
        speedParams.gravity = 8388661;
        speedParams.x = 0;
        speedParams.y = 0;
        MaxSpeedView speedView = new MaxSpeedView(activity);
        speedView.setOnTouchListener(activity);
        speedView.setMaxSpeedSize(maxSpeed);
        speedView.setHasSpeedWarning(activity.getViewModel().isSpeedWarningOn());
        speedView.setCurrentSpeedVisibility(activity.getViewModel().isCurrentSpeedClockOn());
        activity.speedOverlay = speedView;
        activity.getOverlayWindowManager().addView(activity.speedOverlay, speedParams);
        activity.currentSpeedOverlay = new View(activity);
        WindowManager.LayoutParams emptyParams = new WindowManager.LayoutParams(-2, -2, type, 8, -3);
        emptyParams.x = 0;
        emptyParams.y = 0;
        emptyParams.width = 0;
        emptyParams.height = 0;
        activity.getOverlayWindowManager().addView(activity.currentSpeedOverlay, emptyParams);
        activity.updateOverlayPositions();
        activity.speedAlertHandler = (Disposable) Events.observe(activity.getViewModel().currentSpeed, new ResultHandlerAction(activity));
    }

    public SpeedOverlayObserver(MainActivity activity) {
        this.activity = activity;
    }
}
