/*
 * Robolectric tests of tapping the speed on MainActivity with a shortcut app stored in
 * preferences. When that app is installed and overlay drawing is allowed, the tap launches the app
 * and attaches a floating speed view and a close view to the window. The floating view follows the
 * live speed and the road's limit, and dragging it onto the close icon removes it. Without the
 * permission a dialog leads to the system overlay-permission screen; with the app absent a
 * not-found dialog appears instead.
 */
package com.zalsavo.speedlimit.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.zalsavo.speedlimit.R;
import dataserver.DataServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import testing.AppStart;
import testing.Device;
import testing.LoadingSoundPool;

/** The floating speed view over the shortcut app, opened by tapping the speed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoadingSoundPool.class)
public class OverlayTest {
    private static final String MAPS = "com.google.android.apps.maps";
    private final Application app = RuntimeEnvironment.getApplication();
    private DataServer server;
    private Device device;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = new DataServer(app).start();
        device = new Device(app);
        main = AppStart.openMain(app, device);
        // Stored after the screen opens and before any tap, so the tap reads this package.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(app.getString(R.string.key_shortcut_app), MAPS).commit();
    }

    @After
    public void tearDown() {
        server.stop();
        GlobalContext.INSTANCE.stop();
    }

    private void installMaps() {
        // Registers an activity under the package with a MAIN/LAUNCHER filter, the form a launcher
        // intent for the package resolves to.
        ComponentName launcher = new ComponentName(MAPS, MAPS + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
    }

    private void tapSpeed() throws Exception {
        main.getBinding().speedIcon.performClick();
        device.idle();
    }

    private static void touch(View view, int action, float x, float y) {
        // Builds a single-pointer event at (x, y) with no meta state and dispatches it straight to
        // the view.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void overlayFollowsTheSpeedAndCloses() throws Exception {
        installMaps();
        // Permission is granted before tapping, so the floating views are attached rather than a
        // dialog shown.
        ShadowSettings.setCanDrawOverlays(true);
        tapSpeed();
        assertEquals(MAPS, shadowOf(app).getNextStartedActivity().getPackage());
        assertTrue(main.speedOverlay.isAttachedToWindow());
        assertTrue(main.closeSpeedView.isAttachedToWindow());

        // 17 m/s inside the 50 km/h stretch: 61.2 km/h plus 3.6 is 64.8, shown as 65.
        device.fix(21.02850, 105.84300, 17, 90);
        device.await(() -> "65".contentEquals(((TextView) main.speedOverlay.findViewById(R.id.tv_current_speed)).getText()));
        TextView current = main.speedOverlay.findViewById(R.id.tv_current_speed);
        assertEquals("50", ((TextView) main.speedOverlay.findViewById(R.id.tv_max_speed)).getText().toString());
        // Over 50 plus the tolerance of 5, the floating view uses its own red background.
        assertEquals(R.drawable.current_speed_on_top_red_background, shadowOf(current.getBackground()).getCreatedFromResId());

        // Dragged onto the close button, the floating views go.
        View speedView = main.speedOverlay;
        int[] close = new int[2];
        main.closeSpeedView.findViewById(R.id.iv_close).getLocationOnScreen(close);
        // Pressed at the view's origin and released just inside the close icon's top-left corner
        // on screen, so the release point lands on the close icon.
        touch(speedView, MotionEvent.ACTION_DOWN, 0, 0);
        touch(speedView, MotionEvent.ACTION_UP, close[0] + 1, close[1] + 1);
        device.idle();
        // Closing clears the activity's reference as well as detaching the view, which is why the
        // view is kept in a local first.
        assertNull(main.speedOverlay);
        assertFalse(speedView.isAttachedToWindow());
    }

    @Test
    public void withoutPermissionTheDialogAsksForIt() throws Exception {
        installMaps();
        // Without permission the tap shows an explanation dialog instead of floating views.
        ShadowSettings.setCanDrawOverlays(false);
        tapSpeed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.draw_permission_explanation),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        device.idle();
        Intent request = shadowOf(app).getNextStartedActivity();
        // Other activities may be started before the settings request, so intents are skipped
        // until the overlay-permission action appears.
        while (request != null && !Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(request.getAction())) {
            request = shadowOf(app).getNextStartedActivity();
        }
        // The request targets this app's own package.
        assertEquals(Uri.parse("package:" + app.getPackageName()), request.getData());
        // No floating view is attached while permission is missing.
        assertNull(main.speedOverlay);
    }

    @Test
    public void anAppThatIsNotInstalledShowsNotFound() throws Exception {
        // installMaps is not called here, so the stored package resolves to nothing.
        tapSpeed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.app_not_found),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
