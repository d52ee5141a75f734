package testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.zalsavo.speedlimit.ui.main.MainActivity;
import com.zalsavo.speedlimit.ui.splash.SplashActivity;
import com.zalsavo.speedlimit.ui.welcome.WelcomeActivity;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The app's start as a user goes through it: splash, the welcome's first download, then the main screen. */
public final class AppStart {
    private AppStart() {
    }

    /** The launcher's splash, its interstitial closed, then the welcome it opens. */
    public static WelcomeActivity openWelcome(Application app, Device device) throws Exception {
        // Started with the package's launch intent, as the launcher starts it.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        device.idle();
        ArrayList<View> closeButtons = new ArrayList<>();
        // The interstitial's close button is found by its text; with no dialog or no "Close" view
        // this throws rather than going on.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.content).getRootView().findViewsWithText(closeButtons, "Close", View.FIND_VIEWS_WITH_TEXT);
        closeButtons.get(0).performClick();
        device.idle();
        // The splash finishes once it has opened the welcome; as on a device, it is then destroyed.
        splash.pause().stop().destroy();
        return Robolectric.buildActivity(WelcomeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    public static MainActivity openMain(Application app, Device device) throws Exception {
        // Location and activity permissions are granted before any screen opens, so the screens
        // find them already granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION);
        WelcomeActivity welcome = openWelcome(app, device);
        // await, not awaitMainLooper, so services the welcome starts also run while the download
        // completes.
        device.await(() -> welcome.getViewModel().readyEvent.get());
        welcome.getBinding().actionButton.performClick();
        // The action button's click starts the main screen; its intent is taken from those the
        // application recorded.
        Intent main = shadowOf(app).getNextStartedActivity();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        device.idle();
        return activity;
    }
}
