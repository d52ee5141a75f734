/*
 * Fills the Koin module it receives with twelve base entries: a Geocoder, named SharedPreferences,
 * SpeedLimitDatabase and CoordinateDatabase, three DAOs, RemoteConfig, ContributeDataService,
 * AuthService, and the types lc.b0_2 and j6.b_2. Every block repeats the same steps: take a
 * definition object, build Options and the root-scope qualifier, wrap them in a BeanDefinition
 * keyed by type, then add it to the module's definition set. Nothing is created here; each
 * definition runs when its type is first resolved. The AppEnvironment and AppServices definitions
 * in AnalyticsModule depend on many of these entries.
 */
package app.di;

import android.content.SharedPreferences;
import android.location.Geocoder;

import com.zalsavo.speedlimit.data.db.CoordinateDatabase;
import com.zalsavo.speedlimit.data.db.SpeedLimitDatabase;

import app.dao.CheckPointDao;
import app.dao.CoordinateSpeedDao;
import app.dao.TripLogDao;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;
import service.AuthService;
import service.ContributeDataService;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import config.RemoteConfig;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import kotlin.collections.CollectionsKt;

public final class CoreModule extends Lambda implements Function1 {
    public static final CoreModule INSTANCE = new CoreModule();

    public CoreModule() {
        super(1);
    }

    @Override
    public Object invoke(final Object obj) {
        // The receiver arrives as Object because invoke implements the untyped Function1;
        // AppModules passes a new Module, and any other argument would throw ClassCastException.
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");

        {
            final GeocoderDefinition definition = GeocoderDefinition.INSTANCE;
            // makeOptions(false, false) means the entry is not created at startup and cannot
            // override, so adding a second definition with the same type, qualifier and scope to
            // this module fails.
            final Options options = module.makeOptions(false, false);
            // The root scope qualifier places the entry in the container's root scope, where it
            // can be resolved from any scope.
            final Qualifier scopeQualifier = module.getRootScope();
            // Geocoder is the only entry here with kind Factory instead of Single; the ViewModel
            // entries also use Factory, while every other core entry uses Single.
            BeanDefinition beanDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(Geocoder.class), null, definition, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
            // Without this call the BeanDefinition would be built and then dropped, and lookups of
            // Geocoder would fail.
            ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        }
        {
            final SharedPreferencesDefinition definition2 = SharedPreferencesDefinition.INSTANCE;
            final Options options2 = module.makeOptions(false, false);
            final Qualifier scopeQualifier2 = module.getRootScope();
            // The string must match the qualifier used by SpeedLimitRepositoryDefinition exactly;
            // a lookup with no qualifier or a different name would not find this entry.
            final StringQualifier qualifier = new StringQualifier("defaultPreferences");
            // This is the only entry in this module that is registered with a qualifier,
            // so SharedPreferences is keyed by type plus the name "defaultPreferences".
            BeanDefinition beanDefinition3 = new BeanDefinition<>(scopeQualifier2, Reflection.getOrCreateKotlinClass(SharedPreferences.class), qualifier, definition2, Kind.Single, CollectionsKt.emptyList(), options2, new Properties());
            // Being Single, one SharedPreferences object is handed to every request for this name.
            ModuleKt.addDefinition(module.getDefinitions(), beanDefinition3);
        }
        {
            final SpeedLimitDatabaseDefinition definition3 = SpeedLimitDatabaseDefinition.INSTANCE;
            final Options options3 = module.makeOptions(false, false);
            final Qualifier scopeQualifier3 = module.getRootScope();
            BeanDefinition beanDefinition4 = new BeanDefinition<>(scopeQualifier3, Reflection.getOrCreateKotlinClass(SpeedLimitDatabase.class), null, definition3, Kind.Single, CollectionsKt.emptyList(), options3, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), beanDefinition4);
        }
        {
            final TripLogDaoDefinition definition4 = TripLogDaoDefinition.INSTANCE;
            final Options options4 = module.makeOptions(false, false);
            final Qualifier scopeQualifier4 = module.getRootScope();
            // CoordinateDatabase and the three DAO entries are each passed into AppEnvironment by
            // SpeedLimitRepositoryDefinition, and as singles the same DAO instance reaches every
            // consumer.
            BeanDefinition beanDefinition5 = new BeanDefinition<>(scopeQualifier4, Reflection.getOrCreateKotlinClass(TripLogDao.class), null, definition4, Kind.Single, CollectionsKt.emptyList(), options4, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), beanDefinition5);
        }
        {
            final CoordinateDatabaseDefinition definition5 = CoordinateDatabaseDefinition.INSTANCE;
            final Options options5 = module.makeOptions(false, false);
            final Qualifier scopeQualifier5 = module.getRootScope();
            BeanDefinition beanDefinition6 = new BeanDefinition<>(scopeQualifier5, Reflection.getOrCreateKotlinClass(CoordinateDatabase.class), null, definition5, Kind.Single, CollectionsKt.emptyList(), options5, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), beanDefinition6);
        }
        {
            final CoordinateSpeedDaoDefinition definition6 = CoordinateSpeedDaoDefinition.INSTANCE;
            final Options options6 = module.makeOptions(false, false);
            final Qualifier scopeQualifier6 = module.getRootScope();
            BeanDefinition beanDefinition7 = new BeanDefinition<>(scopeQualifier6, Reflection.getOrCreateKotlinClass(CoordinateSpeedDao.class), null, definition6, Kind.Single, CollectionsKt.emptyList(), options6, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), beanDefinition7);
        }
        {
            final CheckPointDaoDefinition definition7 = CheckPointDaoDefinition.INSTANCE;
            final Options options7 = module.makeOptions(false, false);
            final Qualifier scopeQualifier7 = module.getRootScope();
            // CheckPointDao is the fifth AppEnvironment constructor argument; without this entry
            // the failure would surface only when AppEnvironment is first resolved.
            BeanDefinition beanDefinition8 = new BeanDefinition<>(scopeQualifier7, Reflection.getOrCreateKotlinClass(CheckPointDao.class), null, definition7, Kind.Single, CollectionsKt.emptyList(), options7, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), beanDefinition8);
        }
        {
            final AnalyticsTrackerDefinition definition8 = AnalyticsTrackerDefinition.INSTANCE;
            final Options options8 = module.makeOptions(false, false);
            final Qualifier scopeQualifier8 = module.getRootScope();
            // The key is RemoteConfig while the builder is AnalyticsTrackerDefinition; consumers
            // such as AnalyticsRepositoryDefinition ask for RemoteConfig.
            BeanDefinition beanDefinition = new BeanDefinition<>(scopeQualifier8, Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, definition8, Kind.Single, CollectionsKt.emptyList(), options8, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        }
        {
            final LocationProviderDefinition definition9 = LocationProviderDefinition.INSTANCE;
            final Options options9 = module.makeOptions(false, false);
            final Qualifier scopeQualifier9 = module.getRootScope();
            // The entry is keyed by the class lc.b0_2, built by LocationProviderDefinition, and
            // registered as a Single like its neighbours.
            BeanDefinition beanDefinition = new BeanDefinition<>(scopeQualifier9, Reflection.getOrCreateKotlinClass(lc.b0_2.class), null, definition9, Kind.Single, CollectionsKt.emptyList(), options9, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        }
        {
            final AnalyticsEventSourceDefinition definition10 = AnalyticsEventSourceDefinition.INSTANCE;
            final Options options10 = module.makeOptions(false, false);
            final Qualifier scopeQualifier10 = module.getRootScope();
            // ContributeDataService and AuthService, registered here, are the second and third
            // arguments AnalyticsRepositoryDefinition passes to AppServices.
            BeanDefinition beanDefinition = new BeanDefinition<>(scopeQualifier10, Reflection.getOrCreateKotlinClass(ContributeDataService.class), null, definition10, Kind.Single, CollectionsKt.emptyList(), options10, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        }
        {
            final AnalyticsSessionDefinition definition11 = AnalyticsSessionDefinition.INSTANCE;
            final Options options11 = module.makeOptions(false, false);
            final Qualifier scopeQualifier11 = module.getRootScope();
            BeanDefinition beanDefinition = new BeanDefinition<>(scopeQualifier11, Reflection.getOrCreateKotlinClass(AuthService.class), null, definition11, Kind.Single, CollectionsKt.emptyList(), options11, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        }
        {
            final AnalyticsConfigDefinition definition12 = AnalyticsConfigDefinition.INSTANCE;
            final Options options12 = module.makeOptions(false, false);
            final Qualifier scopeQualifier12 = module.getRootScope();
            // j6.b_2 is the fourth AppServices dependency; like every single here it is created on
            // its first get, not when this module loads.
            BeanDefinition beanDefinition = new BeanDefinition<>(scopeQualifier12, Reflection.getOrCreateKotlinClass(j6.b_2.class), null, definition12, Kind.Single, CollectionsKt.emptyList(), options12, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        }
        // Returning Unit completes the Function1 contract; the populated module is what the caller
        // keeps.
        return Unit.INSTANCE;
    }
}
