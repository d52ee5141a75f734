package app.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalsavo.speedlimit.R;
import com.zalsavo.speedlimit.data.db.CoordinateDatabase;
import com.zalsavo.speedlimit.data.db.SpeedLimitDatabase;

import config.RemoteConfig;
import io.reactivex.schedulers.Schedulers;
import model.SpeedLimitResult;
import service.AuthService;
import service.ContributeDataService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The limit of the road at a position, from the coordinate_speed table. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeedLimitLookupTest {
    private CoordinateDatabase database;
    private SpeedLimitDatabase tripDatabase;
    private DataRepository repository;
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        database = Room.databaseBuilder(context, CoordinateDatabase.class, "coordinate-speed").build();
        tripDatabase = Room.databaseBuilder(context, SpeedLimitDatabase.class, "speed-limit").build();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        AppEnvironment environment = new AppEnvironment(context, database, tripDatabase.draraRexDao(),
                database.coordinateSpeedDao(), database.checkPointDao(), preferences);
        retrofit2.Retrofit retrofit = new retrofit2.Retrofit.Builder().baseUrl("http://127.0.0.1/").build();
        AppServices services = new AppServices(new RemoteConfig(), retrofit.create(ContributeDataService.class),
                retrofit.create(AuthService.class), new j6.f_2(new j6.i_2(context)), new FirebaseAnalytics());
        repository = new DataRepository(context, environment, services);
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // Two points of one city road 50 km/h apart from a highway point at 100 km/h.
        insert(db, 21.02850, 105.85420, "[00101]", "Trang Tien");
        insert(db, 21.02860, 105.85420, "[00110]", "Trang Tien");
        insert(db, 21.10000, 105.90000, "[011010]", "Highway 5");
    }

    @After
    public void tearDown() {
        database.close();
        tripDatabase.close();
    }

    private static void insert(SupportSQLiteDatabase db, double lat, double lng, String extra, String name) {
        db.execSQL("INSERT INTO coordinate_speed (latitude, longitude, extra, name) VALUES (?, ?, ?, ?)",
                new Object[] {lat, lng, extra, name});
    }

    private SpeedLimitResult lookup(double lat, double lng) {
        return repository.findNearbyCoordinates(lat, lng).subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void nearPointGivesItsLimitAndFlags() {
        SpeedLimitResult result = lookup(21.10001, 105.90001);
        assertEquals(100, result.limit);
        assertTrue(result.isHighway);
        assertEquals("Highway 5", result.name);
    }

    @Test
    public void betweenTwoPointsTheNearerOneWins() {
        assertEquals(50, lookup(21.02852, 105.85420).limit);
        assertEquals(60, lookup(21.02857, 105.85421).limit);
    }

    @Test
    public void noPointInTheBoxGivesTheDefault50() {
        SpeedLimitResult result = lookup(20.5, 106.5);
        assertEquals(50, result.limit);
        assertFalse(result.isHighway);
        assertEquals("", result.name);
    }

    @Test
    public void vehicleTypeLowersOnlyUnflaggedLimits() {
        Context context = RuntimeEnvironment.getApplication();
        preferences.edit().putString(context.getString(R.string.key_vehicle), "3").commit();
        assertEquals(40, lookup(21.02857, 105.85421).limit);
        assertEquals(100, lookup(21.10001, 105.90001).limit);
    }
}
