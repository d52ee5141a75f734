/*
 * Tests the trip log screen reached by leaving the main screen. Trips are saved through
 * MainActivity's view model, then the exit opens DraraRexActivity, whose adapter and bindings are
 * checked once the asynchronous load reaches the main looper. The cases are newest-first order
 * with totals, filtering by day and showing all again, deleting one trip and clearing all in the
 * database, and ignoring a long press on the trip in progress. One more case launches the review
 * request once when total distance passes a threshold. A shadow for sound loading is installed for
 * every test.
 */
package com.zalsavo.speedlimit.ui.drararex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Device.awaitMainLooper;
import static testing.TripLogs.at;
import static testing.TripLogs.exitToTripLog;
import static testing.TripLogs.row;
import static testing.TripLogs.saveTrip;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.data.repository.DataRepository;
import app.main.handlers.MainViewModel;
import app.model.TripLog;
import app.trips.TripLogAdapter;
import com.zalsavo.speedlimit.R;
import com.zalsavo.speedlimit.ui.main.MainActivity;
import format.TripFormatter;
import kotlin.jvm.JvmClassMappingKt;
import testing.LoadingSoundPool;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** The trip log: trips saved on the main screen, listed after its exit, filtered, deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoadingSoundPool.class)
public class TripLogTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private DataRepository repository;
    private MainViewModel main;

    @Before
    public void setUp() {
        repository = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(DataRepository.class), null, null);
        // The main activity is built for its view model, which both saves trips and leads to the
        // trip log.
        main = Robolectric.buildActivity(MainActivity.class).setup().get().getViewModel();
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stop();
    }

    private List<TripLog> saved() {
        // The DAO exposes a stream, and blockingFirst reads its first emission as the current
        // table content.
        return repository.localRepository.tripLogDao.getAll().blockingFirst();
    }

    private static long[] starts(DraraRexActivity log) {
        // Start times in the adapter's display order, used to check sorting.
        return log.getAdapter().trips.stream().mapToLong(trip -> trip.startTimestamp).toArray();
    }

    @Test
    public void savedTripsAreListedNewestFirstWithTheirTotals() throws Exception {
        long first = at(2024, Calendar.MARCH, 1, 8);
        long second = at(2024, Calendar.MARCH, 5, 8);
        saveTrip(main, first, 1500f, 62);
        saveTrip(main, second, 2300f, 75);

        DraraRexActivity log = exitToTripLog(app, main);
        awaitMainLooper(() -> log.getAdapter().getItemCount() == 2);

        assertTrue(Arrays.equals(new long[]{second, first}, starts(log)));
        assertEquals(app.getString(R.string.all_trips), log.getBinding().summaryText.getText().toString());
        // The distances 1500 and 2300 add up to 3800, shown as "3.8 km".
        assertEquals("3.8 km", log.getBinding().distanceLabel.getText().toString());
        // The expected text comes from the app's own formatter, so only the total passed to it is
        // fixed here.
        assertEquals(TripFormatter.INSTANCE.formatDuration(app, 1_200_000L), log.getBinding().durationLabel.getText().toString());
        // The highest of the two trip speeds, 62 and 75, is shown.
        assertEquals(app.getString(R.string.trip_highest_speed, 75), log.getBinding().highestSpeedLabel.getText().toString());
        TextView newestStart = row(log, 0).findViewById(R.id.tv_start_time);
        assertEquals(TripFormatter.INSTANCE.formatTimestamp(second), newestStart.getText().toString());
    }

    @Test
    public void aDayListsOnlyItsTripsAndShowAllListsThemAllAgain() throws Exception {
        long march1 = at(2024, Calendar.MARCH, 1, 8);
        long march5Morning = at(2024, Calendar.MARCH, 5, 8);
        long march5Evening = at(2024, Calendar.MARCH, 5, 18);
        long march9 = at(2024, Calendar.MARCH, 9, 8);
        // Four trips, two of them on March 5 at different hours.
        for (long start : new long[]{march1, march5Morning, march5Evening, march9}) {
            saveTrip(main, start, 1000f, 60);
        }
        DraraRexActivity log = exitToTripLog(app, main);
        awaitMainLooper(() -> log.getAdapter().getItemCount() == 4);

        shadowOf(log).clickMenuItem(R.id.action_filter_by_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getDatePicker().updateDate(2024, Calendar.MARCH, 5);
        // The load refills the view model's list first; the list on screen keeps its four rows
        // until the load is handed to it.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // At most 300 steps, sleeping 50 ms whenever the looper is idle and otherwise running one
        // task, so it stops as soon as the view model holds the two trips.
        for (int i = 0; i < 300 && log.getViewModel().trips.size() != 2; i++) {
            if (looper.isIdle()) {
                Thread.sleep(50);
            } else {
                looper.runOneTask();
            }
        }
        assertEquals(4, log.getAdapter().getItemCount());
        awaitMainLooper(() -> log.getAdapter().getItemCount() == 2);
        assertTrue(Arrays.equals(new long[]{march5Evening, march5Morning}, starts(log)));

        shadowOf(log).clickMenuItem(R.id.action_filter_by_date);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        awaitMainLooper(() -> log.getAdapter().getItemCount() == 4);
        // All four are back, newest first across days and hours.
        assertTrue(Arrays.equals(new long[]{march9, march5Evening, march5Morning, march1}, starts(log)));
        assertEquals(app.getString(R.string.all_trips), log.getBinding().summaryText.getText().toString());
    }

    @Test
    public void deletingOneAndClearingAllRemoveThemFromTheDatabase() throws Exception {
        long older = at(2024, Calendar.MARCH, 1, 8);
        long newer = at(2024, Calendar.MARCH, 2, 8);
        saveTrip(main, older, 1000f, 60);
        saveTrip(main, newer, 1000f, 60);
        DraraRexActivity log = exitToTripLog(app, main);
        awaitMainLooper(() -> log.getAdapter().getItemCount() == 2);

        // Row 0 is the newer trip, since the list is newest first, so the older one is expected to
        // remain.
        row(log, 0).findViewById(R.id.cl_container).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitMainLooper(() -> log.getAdapter().getItemCount() == 1);
        assertEquals(1, saved().size());
        assertEquals(older, saved().get(0).startTimestamp);

        shadowOf(log).clickMenuItem(R.id.action_clear_trip_logs);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitMainLooper(() -> log.getAdapter().getItemCount() == 0);
        assertTrue(saved().isEmpty());
        // Clearing all also sets the view model's empty flag.
        assertTrue(log.getViewModel().isEmpty.get());
    }

    @Test
    public void theTripInProgressCannotBeLongPressedOnARecycledRow() throws Exception {
        saveTrip(main, at(2024, Calendar.MARCH, 1, 8), 1000f, 60);
        long start = at(2024, Calendar.MARCH, 2, 8);
        // The trip in progress starts a day after the saved one, so newest-first order puts it in
        // row 0.
        main.tripLog = new TripLog(start, start + 600_000L, 70, 1000f, 600_000L, new ArrayList<>(), "", "");
        DraraRexActivity log = exitToTripLog(app, main);
        awaitMainLooper(() -> log.getAdapter().getItemCount() == 2);

        // A row that showed the saved trip, bound again to the trip in progress.
        TripLogAdapter adapter = log.getAdapter();
        // A holder bound first to position 1, the saved trip, and then to position 0 imitates a
        // recycled row now showing the trip in progress.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(log.getBinding().tripLogList, 0);
        adapter.bindViewHolder(holder, 1);
        adapter.bindViewHolder(holder, 0);
        // Dialog count before the press, to show that the long press opened none.
        int dialogs = ShadowDialog.getShownDialogs().size();
        holder.itemView.findViewById(R.id.cl_container).performLongClick();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // Only the saved trip is in the database, so the trip in progress was not written by the
        // exit.
        assertEquals(1, saved().size());
    }

    @Test
    public void overAHundredKilometresAsksForAReviewOnce() throws Exception {
        // 60,000 plus 45,000 gives 105,000 in total, over a hundred kilometres if the unit is
        // metres.
        saveTrip(main, at(2024, Calendar.MARCH, 1, 8), 60_000f, 90);
        saveTrip(main, at(2024, Calendar.MARCH, 2, 8), 45_000f, 90);
        j6.f_2 review = (j6.f_2) repository.remoteRepository.reviewManager;

        exitToTripLog(app, main);
        assertEquals(1, review.launched.get());
        // A second exit with the same trips leaves the launch count at one.
        exitToTripLog(app, main);
        assertEquals(1, review.launched.get());
    }
}
