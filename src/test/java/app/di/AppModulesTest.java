/*
 * Lets the application start Koin itself, then checks that every definition in the root scope
 * resolves to an instance of its declared type. It also counts those definitions. It then checks
 * by identity that the repository, environment, databases and default preferences are the objects
 * the container hands out elsewhere. Finally it checks that Remote Config answers from its
 * defaults.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.data.repository.AppEnvironment;
import app.data.repository.AppServices;
import app.data.repository.DataRepository;
import app.main.handlers.MainViewModel;
import app.welcome.WelcomeViewModel;
import com.zalsavo.speedlimit.data.db.CoordinateDatabase;
import com.zalsavo.speedlimit.data.db.SpeedLimitDatabase;
import kotlin.jvm.JvmClassMappingKt;
import splash.SplashViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.qualifier.StringQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application's own Koin start: every definition of the three modules resolves. */
@RunWith(RobolectricTestRunner.class)
public class AppModulesTest {
    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stop();
    }

    /**
     * A null name resolves the unqualified definition; any other name becomes a StringQualifier,
     * matching definitions registered under that string.
     */
    private static <T> T get(Class<T> type, String name) {
        Koin koin = GlobalContext.INSTANCE.get();
        return koin.get(JvmClassMappingKt.getKotlinClass(type), name == null ? null : new StringQualifier(name), null);
    }

    @Test
    public void everyDefinitionResolves() {
        Application app = RuntimeEnvironment.getApplication();
        Koin koin = GlobalContext.INSTANCE.get();
        int resolved = 0;
        // Each definition is resolved by its own primary type and qualifier, and a failing check
        // prints the definition through its toString.
        for (BeanDefinition<?> definition : koin.getScopeRegistry().getRootScope().get_scopeDefinition().getDefinitions()) {
            assertTrue(definition.toString(), definition.getPrimaryType().isInstance(
                    koin.get(definition.getPrimaryType(), definition.getQualifier(), null)));
            resolved++;
        }
        // 12 core, 5 analytics and 11 view-model definitions, and the Android context.
        assertEquals(29, resolved);

        DataRepository repository = get(DataRepository.class, null);
        AppEnvironment environment = get(AppEnvironment.class, null);
        // assertSame compares identity, so these checks pass only if the repository holds the same
        // objects Koin returns on a later request.
        assertSame(environment, repository.localRepository);
        assertSame(get(AppServices.class, null), repository.remoteRepository);
        assertSame(get(CoordinateDatabase.class, null), environment.database);
        // The environment's DAO must be the very object returned by the SpeedLimitDatabase
        // definition's tripLogDao call.
        assertSame(get(SpeedLimitDatabase.class, null).tripLogDao(), environment.tripLogDao);
        // Preferences are registered under the qualifier "defaultPreferences", so the unqualified
        // lookup is not used here.
        SharedPreferences preferences = get(SharedPreferences.class, "defaultPreferences");
        assertSame(PreferenceManager.getDefaultSharedPreferences(app), preferences);
        assertSame(preferences, environment.preferences);
        // Remote Config answers from R.xml.remote_config_defaults.
        assertTrue(repository.remoteRepository.remoteConfig.getBoolean("show_main_ads"));
        // The interval is read as a long, and 180000 is the default value checked for.
        assertEquals(180000L, repository.remoteRepository.remoteConfig.getLong("main_interstitial_ad_interval"));
    }
}
