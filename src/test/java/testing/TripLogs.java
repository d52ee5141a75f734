package testing;

import static org.robolectric.Shadows.shadowOf;
import static testing.Device.awaitMainLooper;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.main.handlers.MainViewModel;
import app.model.TripLog;
import com.zalsavo.speedlimit.ui.drararex.DraraRexActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/** Trips saved as the main screen saves them, and the trip log its exit opens. */
public final class TripLogs {
    private TripLogs() {
    }

    /**
     * Local time, with the month zero-based as in Calendar (0 is January); clear() leaves seconds
     * and milliseconds at zero.
     */
    public static long at(int year, int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, 0);
        return calendar.getTimeInMillis();
    }

    /** Saves a trip as the main screen does when it finishes one. */
    public static void saveTrip(MainViewModel main, long start, float distance, int highest, String... exceedPoints) throws InterruptedException {
        // Every trip lasts 600_000 ms, ten minutes: the end is the start plus that, and the same
        // figure fills the duration argument.
        TripLog trip = new TripLog(start, start + 600_000L, highest, distance, 600_000L, new ArrayList<>(Arrays.asList(exceedPoints)), "", "");
        main.tripLog = trip;
        main.storeTripLog(true);
        // The main screen replacing tripLog is the sign the save has finished; the wait gives up
        // after 15 seconds without failing.
        awaitMainLooper(() -> main.tripLog != trip);
    }

    /** Leaves the main screen by its exit, which opens the trip log. */
    public static DraraRexActivity exitToTripLog(Application app, MainViewModel main) throws InterruptedException {
        main.onExitApp();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        // Skips other activities the exit starts; throws NullPointerException if no trip log was
        // started.
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (!DraraRexActivity.class.getName().equals(next.getComponent().getClassName()));
        DraraRexActivity log = Robolectric.buildActivity(DraraRexActivity.class, next).setup().get();
        awaitMainLooper(() -> !log.getViewModel().isLoading.get());
        return log;
    }

    /** The trip log's row at a position, laid out on a phone-sized screen. */
    public static View row(DraraRexActivity log, int position) {
        RecyclerView list = log.getBinding().tripLogList;
        // RecyclerView binds rows only once laid out; a position off this 1080 by 1920 screen
        // still gives no holder, and this throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
