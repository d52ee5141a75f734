/*
 * Seeds the coordinate_speed table with three points before each test, then checks the limit,
 * highway flag and road name that findNearbyCoordinates returns. The positions checked are near
 * one point, between two, far from all, and with a vehicle type stored in preferences. The
 * repository is resolved from the global Koin context, and its preferences and database are
 * reached through its local repository. After each test the database is closed and Koin stopped,
 * so each test works on the repository its own application start provides.
 */
package app.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zalsavo.speedlimit.R;

import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.JvmClassMappingKt;
import model.SpeedLimitResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** The limit of the road at a position, from the coordinate_speed table. */
@RunWith(RobolectricTestRunner.class)
public class SpeedLimitLookupTest {
    private DataRepository repository;
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        // Resolved with no qualifier and no parameters, the way the application's own code would
        // receive it.
        repository = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(DataRepository.class), null, null);
        preferences = repository.localRepository.preferences;
        // Rows go through the open helper's writable connection, so the repository queries the
        // very database they were written to.
        SupportSQLiteDatabase db = repository.localRepository.database.getOpenHelper().getWritableDatabase();
        // Two points of one city road 50 km/h apart from a highway point at 100 km/h.
        insert(db, 21.02850, 105.85420, "[00101]", "Trang Tien");
        insert(db, 21.02860, 105.85420, "[00110]", "Trang Tien");
        insert(db, 21.10000, 105.90000, "[011010]", "Highway 5");
    }

    @After
    public void tearDown() {
        repository.localRepository.database.close();
        GlobalContext.INSTANCE.stop();
    }

    /**
     * Bind arguments follow the column list in order; columns left out of the insert take their
     * SQL defaults.
     */
    private static void insert(SupportSQLiteDatabase db, double lat, double lng, String extra, String name) {
        db.execSQL("INSERT INTO coordinate_speed (latitude, longitude, extra, name) VALUES (?, ?, ?, ?)",
                new Object[] {lat, lng, extra, name});
    }

    private SpeedLimitResult lookup(double lat, double lng) {
        // subscribeOn moves the query off the test thread, and blockingGet waits there until the
        // lookup emits its result.
        return repository.findNearbyCoordinates(lat, lng).subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void nearPointGivesItsLimitAndFlags() {
        // The position is 0.00001 degrees off the highway point on both axes and far from the two
        // city points.
        SpeedLimitResult result = lookup(21.10001, 105.90001);
        assertEquals(100, result.limit);
        assertTrue(result.isHighway);
        assertEquals("Highway 5", result.name);
    }

    @Test
    public void betweenTwoPointsTheNearerOneWins() {
        // Latitude 21.02852 is 0.00002 from the first Trang Tien point and 0.00008 from the
        // second, so the first row's limit is returned.
        assertEquals(50, lookup(21.02852, 105.85420).limit);
        // Latitude 21.02857 is 0.00007 from the first point and 0.00003 from the second, so the
        // second row decides the result.
        assertEquals(60, lookup(21.02857, 105.85421).limit);
    }

    @Test
    public void noPointInTheBoxGivesTheDefault50() {
        // This position is more than half a degree from every seeded point.
        SpeedLimitResult result = lookup(20.5, 106.5);
        assertEquals(50, result.limit);
        assertFalse(result.isHighway);
        assertEquals("", result.name);
    }

    @Test
    public void vehicleTypeLowersOnlyUnflaggedLimits() {
        // commit writes synchronously, so the lookups just below already see vehicle type "3".
        preferences.edit().putString(repository.context.getString(R.string.key_vehicle), "3").commit();
        // The same position that gave 60 without a vehicle type now gives 40, while the highway
        // point keeps 100.
        assertEquals(40, lookup(21.02857, 105.85421).limit);
        assertEquals(100, lookup(21.10001, 105.90001).limit);
    }
}
