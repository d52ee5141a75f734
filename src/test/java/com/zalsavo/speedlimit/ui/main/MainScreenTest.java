/*
 * Robolectric tests of MainActivity driven by simulated positions, screen clicks, a broadcast and
 * GPS provider changes, asserting on MainViewModel's observable fields and the binding's views.
 * Each test starts with a fresh DataServer, Device and opened main screen. drive() moves the
 * position east along one latitude, so every call is a new point on the same road. The speed test
 * traces the m/s to km/h conversion with its added 3.6 km/h, the colour bands around limit plus
 * tolerance, and the per-band deviation percentage read from shared preferences.
 */
package com.zalsavo.speedlimit.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import androidx.preference.PreferenceManager;

import app.binding.HomeBinding;
import app.main.handlers.MainViewModel;
import com.google.android.gms.location.DetectedActivity;
import com.zalsavo.speedlimit.ui.drararex.DraraRexActivity;
import app.model.TripLog;
import com.zalsavo.speedlimit.R;
import com.zalsavo.speedlimit.service.ToggleSpeedWarningReceiver;
import dataserver.DataServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import testing.AppStart;
import testing.Device;
import testing.LoadingSoundPool;

/** The main screen, driven by GPS fixes along the sample data's Trang Tien (50 km/h from 105.840 to 105.846). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoadingSoundPool.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private DataServer server;
    private Device device;
    private MainActivity main;
    private MainViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = new DataServer(app).start();
        device = new Device(app);
        main = AppStart.openMain(app, device);
        viewModel = main.getViewModel();
    }

    @After
    public void tearDown() {
        server.stop();
        GlobalContext.INSTANCE.stop();
    }

    /**
     * Colours are compared by the drawable resource the background was created from.
     */
    private int background() {
        return shadowOf(viewModel.speedBackground.get()).getCreatedFromResId();
    }

    /**
     * JUnit makes a new instance for each test, so every test starts its drive from this
     * longitude.
     */
    private double longitude = 105.84100;

    /** One second at this speed (m/s), about 20 m further east along the 50 km/h stretch. */
    private void drive(float speed) throws Exception {
        // At latitude 21.0285 a degree of longitude is about 103.9 km, so 0.0002 degrees is about
        // 20.8 m.
        longitude += 0.0002;
        device.fix(21.02850, longitude, speed, 90);
        // Waits until the road's limit has been looked up and shown at least once.
        device.await(() -> !viewModel.maxSpeed.get().isEmpty());
    }

    @Test
    public void driveShowsSpeedLimitAndWarning() throws Exception {
        // 5 m/s is 18 km/h; from 20 km/h on, 3.6 km/h is added: 10 m/s gives 39.6, shown as 40.
        drive(5);
        assertEquals("18", viewModel.currentSpeed.get());
        assertEquals("50", viewModel.maxSpeed.get());
        drive(10);
        assertEquals("40", viewModel.currentSpeed.get());
        assertEquals(R.drawable.current_speed_green_background, background());

        // Over the limit plus the tolerance of 5: red, and the limit blinks.
        drive(17);
        // 17 m/s is 61.2 km/h, plus 3.6 gives 64.8, shown as 65, above 50 + 5 = 55.
        assertEquals("65", viewModel.currentSpeed.get());
        assertEquals(R.drawable.current_speed_red_background, background());
        // An animation on costText is the limit's blink.
        assertNotNull(main.getBinding().costText.getAnimation());
        // Back under the limit: green, and the blink stops.
        drive(12);
        // 12 m/s is 43.2 km/h, plus 3.6 gives 46.8, shown as 47, under 50.
        assertEquals(R.drawable.current_speed_green_background, background());
        assertNull(main.getBinding().costText.getAnimation());

        // The deviation level of 40-59 km/h adds its percentage: 12 m/s is 47 km/h, plus 10 % is 52.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt(app.getString(R.string.key_current_speed_deviation_level_2), 10).commit();
        drive(12);
        assertEquals("52", viewModel.currentSpeed.get());
        // 52 is over the limit of 50 but not over 55, which gives orange rather than red.
        assertEquals(R.drawable.current_speed_orange_background, background());
    }

    @Test
    public void warningTogglesFromScreenAndNotification() throws Exception {
        // upIcon turns the warning off; afterwards even 65 km/h starts no blink.
        main.getBinding().upIcon.performClick();
        device.idle();
        assertFalse(viewModel.isSpeedWarningOn());
        drive(17);
        assertNull(main.getBinding().costText.getAnimation());

        // The notification's action reaches the screen through ToggleSpeedWarningReceiver.
        app.sendBroadcast(new Intent(app, ToggleSpeedWarningReceiver.class));
        device.idle();
        // The broadcast flips the warning back on, so the same speed blinks again.
        assertTrue(viewModel.isSpeedWarningOn());
        drive(17);
        assertNotNull(main.getBinding().costText.getAnimation());
    }

    @Test
    public void manualLimitStaysBetween10And120() throws Exception {
        drive(10);
        for (int i = 0; i < 10; i++) {
            // divider5 raises the manual limit; after ten clicks it reads 120, the top of the
            // range.
            main.getBinding().divider5.performClick();
        }
        assertEquals("120", viewModel.maxSpeed.get());
        for (int i = 0; i < 20; i++) {
            // divider2 lowers it; twenty clicks end at the bottom of 10.
            main.getBinding().divider2.performClick();
        }
        assertEquals("10", viewModel.maxSpeed.get());
        // Reaching the bounds leaves the limit out of editing mode.
        assertFalse(viewModel.isMaxSpeedEditing.get());
    }

    @Test
    public void onlyTripsOf100MetresAnd60SecondsAreSaved() throws Exception {
        // The trip is read back from viewModel.tripLog after storing, so storeTripLog(true) is
        // expected to put a new log there for the second trip.
        TripLog shortTrip = viewModel.tripLog;
        shortTrip.startTimestamp = 1000L;
        // 99 m misses the 100 m minimum even though 120 s passes the time minimum.
        shortTrip.distance = 99f;
        shortTrip.duration = 120_000L;
        viewModel.storeTripLog(true);
        TripLog trip = viewModel.tripLog;
        trip.startTimestamp = 2000L;
        // Exactly 100 m and 60 s: both minimums are inclusive.
        trip.distance = 100f;
        trip.duration = 60_000L;
        trip.highest = 60;
        viewModel.storeTripLog(true);
        // A one-element array lets the lambda hand back the list it read.
        List<TripLog>[] saved = new List[1];
        device.await(() -> {
            // blockingFirst takes the DAO's first emitted list on the waiting thread.
            saved[0] = viewModel.repository.localRepository.tripLogDao.getAll().blockingFirst();
            return !saved[0].isEmpty();
        });
        // Only the second trip was stored; the first was dropped for its distance.
        assertEquals(1, saved[0].size());
        assertEquals(2000L, saved[0].get(0).startTimestamp);
    }

    @Test
    public void detectedActivityShowsDrivingOrStopped() throws Exception {
        r4.a_2.deliver(app, DetectedActivity.IN_VEHICLE, 90);
        // The activity is handled asynchronously, so the icon is read only once the view model
        // reports it.
        device.await(() -> viewModel.isInVehicle());
        assertEquals(R.drawable.ic_driving, shadowOf(viewModel.activityIcon.get()).getCreatedFromResId());
        r4.a_2.deliver(app, DetectedActivity.WALKING, 90);
        device.await(() -> !viewModel.isInVehicle());
        assertEquals(R.drawable.ic_stop, shadowOf(viewModel.activityIcon.get()).getCreatedFromResId());
    }

    @Test
    public void gpsOffShowsTheBanner() throws Exception {
        LocationManager locations = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        device.idle();
        // isNavigating is true while the GPS provider is off and false again once it is back on.
        assertTrue(viewModel.isNavigating.get());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        device.idle();
        assertFalse(viewModel.isNavigating.get());
    }

    @Test
    public void secondBackOpensTheTripLog() throws Exception {
        main.getBinding().endIcon.performClick();
        device.idle();
        // The first endIcon click starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        main.getBinding().endIcon.performClick();
        device.idle();
        // The second click starts DraraRexActivity.
        assertEquals(DraraRexActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeShowsTheMirroredView() throws Exception {
        // The land qualifier picks the landscape layout, whose binding is a HomeBinding.
        assertTrue(main.getBinding() instanceof HomeBinding);
        main.getBinding().leftArrow.performClick();
        device.idle();
        // leftArrow shows the mirrored layout and hides the normal root.
        assertEquals(View.VISIBLE, main.getBinding().mirrorLayout.getVisibility());
        assertEquals(View.GONE, ((HomeBinding) main.getBinding()).rootLayout.getVisibility());
    }
}
