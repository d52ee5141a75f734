/*
 * Robolectric tests of ExceedPointActivity reached as a user reaches it: a trip with exceed points
 * is saved through MainActivity's view model, the app exits to the trip log, and the row's
 * exceed-points icon starts the map screen. Each exceed point is a semicolon-separated string of
 * latitude, longitude, driven km/h, limit and epoch-millisecond time. The tests check one marker
 * per kept point, with its title and snippet, the night map style, and the thinning of points that
 * lie close together.
 */
package com.zalsavo.speedlimit.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.Device.awaitMainLooper;
import static testing.TripLogs.at;
import static testing.TripLogs.exitToTripLog;
import static testing.TripLogs.row;
import static testing.TripLogs.saveTrip;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;

import app.main.handlers.MainViewModel;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.zalsavo.speedlimit.R;
import com.zalsavo.speedlimit.ui.drararex.DraraRexActivity;
import com.zalsavo.speedlimit.ui.main.MainActivity;
import testing.LoadingSoundPool;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** A trip's exceed points, opened from the trip log, on the map. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoadingSoundPool.class)
public class ExceedPointMapTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Night mode is process-wide in AppCompatDelegate, so the night test's setting is undone
        // here.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        GlobalContext.INSTANCE.stop();
    }

    /** Saves a trip with these exceed points, then opens its map from the trip log. */
    private ExceedPointActivity openMap(long start, int highest, String... points) throws Exception {
        MainViewModel main = Robolectric.buildActivity(MainActivity.class).setup().get().getViewModel();
        saveTrip(main, start, 2000f, highest, points);
        DraraRexActivity log = exitToTripLog(app, main);
        // Only one trip was saved, so the log must show a single row before it is clicked.
        awaitMainLooper(() -> log.getAdapter().getItemCount() == 1);

        row(log, 0).findViewById(R.id.iv_exceed_points).performClick();
        // The icon's intent is captured rather than followed, then used to build the activity so
        // its extras reach the screen.
        Intent map = shadowOf(app).getNextStartedActivity();
        assertEquals(ExceedPointActivity.class.getName(), map.getComponent().getClassName());
        ExceedPointActivity screen = Robolectric.buildActivity(ExceedPointActivity.class, map).setup().get();
        // Markers are added once the map is ready, so the test waits for both.
        awaitMainLooper(() -> screen.getViewModel().googleMap != null && !screen.getViewModel().markers.isEmpty());
        return screen;
    }

    @Test
    public void eachExceedPointOfATripIsAMarkerWithItsSpeedLimitAndTime() throws Exception {
        long start = at(2024, Calendar.MARCH, 1, 8);
        // Three points of Trang Tien, about 160 m apart: km/h driven, the limit, the time.
        String[] points = {
                "21.0285;105.842;65;50;" + (start + 60_000L),
                "21.0285;105.8435;68;50;" + (start + 70_000L),
                "21.0285;105.845;86;70;" + (start + 80_000L)};
        // Set before opening, so the map screen starts in night mode and applies the night style.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        ExceedPointActivity screen = openMap(start, 86, points);

        GoogleMap googleMap = screen.getViewModel().googleMap;
        List<Marker> markers = googleMap.getMarkers();
        assertEquals(3, markers.size());
        // The pattern the snippet's time is expected in, in the default locale.
        SimpleDateFormat time = new SimpleDateFormat("HH:mm, dd-MM-yyyy", Locale.getDefault());
        String[] speeds = {"65", "68", "86"};
        String[] limits = {"50", "50", "70"};
        for (int i = 0; i < 3; i++) {
            String[] parts = points[i].split(";");
            // Only longitude is compared, since all points share latitude 21.0285; markers keep
            // the order of the points.
            assertEquals(Double.parseDouble(parts[1]), markers.get(i).getPosition().longitude, 1e-9);
            assertEquals(app.getString(R.string.marker_speed_info, speeds[i], limits[i]), markers.get(i).getTitle());
            assertEquals(app.getString(R.string.marker_time_info, time.format(Long.parseLong(parts[4]))), markers.get(i).getSnippet());
        }
        // The night style, read from its resource under the id the code names.
        assertEquals(2131820547, R.raw.night_mode_style);
        // In night mode a style is set on the map.
        assertNotNull(googleMap.getMapStyle());
        // The style's JSON must parse as an array, or this throws and fails the test.
        new JSONArray(googleMap.getMapStyle().getJson());
    }

    @Test
    public void densePointsAreThinnedFromTheLastPointKept() throws Exception {
        long start = at(2024, Calendar.MARCH, 1, 8);
        // Five points about 62 m apart: every second one lies 100 m or more from the last kept.
        String[] points = new String[5];
        for (int i = 0; i < 5; i++) {
            points[i] = "21.0285;" + (105.842 + 0.0006 * i) + ";65;50;" + (start + 10_000L * i);
        }
        ExceedPointActivity screen = openMap(start, 65, points);

        List<Marker> markers = screen.getViewModel().googleMap.getMarkers();
        // At 0.0006 degrees, about 62.3 m apart: point 1 is 62 m from point 0 and dropped, point 2
        // is 125 m away and kept, point 3 is 62 m from point 2 and dropped, point 4 is kept,
        // leaving indices 0, 2 and 4.
        assertEquals(3, markers.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(105.842 + 0.0012 * i, markers.get(i).getPosition().longitude, 1e-9);
        }
    }
}
