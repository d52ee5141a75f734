package testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.zalsavo.speedlimit.ui.main.MainActivity;
import com.zalsavo.speedlimit.ui.splash.SplashActivity;
import com.zalsavo.speedlimit.ui.welcome.WelcomeActivity;

import org.robolectric.Robolectric;

/** The app's start as a user goes through it: splash, the welcome's first download, then the main screen. */
public final class AppStart {
    private AppStart() {
    }

    public static MainActivity openMain(Application app, Device device) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION);
        // The splash finishes once it has opened the welcome; as on a device, it is then destroyed.
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()))
                .setup().pause().stop().destroy();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        device.await(() -> welcome.getViewModel().readyEvent.get());
        welcome.getBinding().actionButton.performClick();
        Intent main = shadowOf(app).getNextStartedActivity();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        device.idle();
        return activity;
    }
}
