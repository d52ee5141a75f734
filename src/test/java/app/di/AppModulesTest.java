package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.location.Geocoder;

import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalsavo.speedlimit.data.db.CoordinateDatabase;
import com.zalsavo.speedlimit.data.db.SpeedLimitDatabase;

import java.lang.reflect.Proxy;

import app.dao.CheckPointDao;
import app.dao.CoordinateCache;
import app.dao.SpeedLimitCache;
import app.data.repository.AppEnvironment;
import app.data.repository.AppServices;
import app.data.repository.DataRepository;
import kotlin.jvm.JvmClassMappingKt;
import modules.DependencyModule;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.qualifier.StringQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Core and Analytics modules, as AppModules builds them, resolve every definition in Koin. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppModulesTest {
    private KoinApplication koinApplication;

    @After
    public void tearDown() {
        koinApplication.close();
    }

    private <T> T get(Class<T> type, String name) {
        Koin koin = koinApplication.getKoin();
        return koin.get(JvmClassMappingKt.getKotlinClass(type), name == null ? null : new StringQualifier(name), null);
    }

    @Test
    public void everyCoreAndAnalyticsDefinitionResolves() {
        Application app = RuntimeEnvironment.getApplication();
        DependencyModule core = new DependencyModule(false, false);
        CoreModule.INSTANCE.invoke(core);
        DependencyModule analytics = new DependencyModule(false, false);
        AnalyticsModule.INSTANCE.invoke(analytics);
        koinApplication = KoinApplication.init();
        KoinExtKt.androidContext(koinApplication, app);
        koinApplication.modules(core.real, analytics.real);

        DataRepository repository = get(DataRepository.class, null);
        AppEnvironment environment = get(AppEnvironment.class, null);
        AppServices services = get(AppServices.class, null);
        assertSame(environment, repository.getLocalRepository());
        assertSame(services, repository.getRemoteRepository());

        assertSame(get(CoordinateDatabase.class, null), environment.database);
        assertSame(get(SpeedLimitDatabase.class, null).draraRexDao(), environment.draraRexDao);
        assertSame(get(SpeedLimitCache.class, null), environment.draraRexDao);
        assertSame(get(CoordinateCache.class, null), environment.coordinateSpeedDao);
        assertSame(get(CheckPointDao.class, null), environment.checkPointDao);
        SharedPreferences preferences = get(SharedPreferences.class, "defaultPreferences");
        assertSame(PreferenceManager.getDefaultSharedPreferences(app), preferences);
        assertSame(preferences, environment.preferences);
        assertNotSame(get(Geocoder.class, null), get(Geocoder.class, null));

        assertEquals("http://127.0.0.1:8766/", get(lc.b0_2.class, null).real.baseUrl().toString());
        assertTrue(Proxy.isProxyClass(services.contributeDataService.getClass()));
        assertTrue(Proxy.isProxyClass(services.authService.getClass()));
        assertTrue(services.reviewManager instanceof j6.f_2);
        assertSame(get(FirebaseAnalytics.class, null), services.firebaseAnalytics);
        assertTrue(get(crash.CrashReporter.class, null) instanceof w6.g_2);

        // Remote Config answers from R.xml.remote_config_defaults.
        assertTrue(services.remoteConfig.getBoolean("show_main_ads"));
        assertEquals(180000L, services.remoteConfig.getLong("main_interstitial_ad_interval"));
        assertEquals("", services.remoteConfig.getString("no_such_key"));

        environment.database.close();
        get(SpeedLimitDatabase.class, null).close();
    }
}
