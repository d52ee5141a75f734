package app.di;

import android.content.SharedPreferences;
import android.location.Geocoder;

import com.zalsavo.speedlimit.data.db.CoordinateDatabase;
import com.zalsavo.speedlimit.data.db.SpeedLimitDatabase;

import base.UnitType;
import checks.NullChecks;
import app.dao.CheckPointDao;
import app.dao.CoordinateCache;
import app.dao.SpeedLimitCache;
import definition.DefinitionOptions;
import definition.DependencyDefinition;
import service.AuthService;
import service.ContributeDataService;
import function.UnaryFunction;
import modules.DependencyModule;
import platform.DefinitionRegistry;
import qualifier.NamedQualifier;
import runtime.KotlinClasses;
import runtime.Lambda;
import config.RemoteConfig;

/**
 * Declares the core singletons: platform services, databases, caches and analytics parts that the
 * repositories in AnalyticsModule look up by type.
 */
public final class CoreModule extends Lambda implements UnaryFunction {
    public static final CoreModule INSTANCE = new CoreModule();

    public CoreModule() {
        super(1);
    }

    @Override
    public Object invoke(final Object obj) {
        DependencyModule module = (DependencyModule) obj;
        // The module is the receiver of the declaration block; a null here fails fast with the
        // receiver name.
        NullChecks.checkParameter(module, "$this$module");

        {
            final GeocoderDefinition definition = GeocoderDefinition.INSTANCE;
            final DefinitionOptions scopeDefinition = module.makeOptions(false);
            final NamedQualifier primaryQualifier = module.scopeQualifier;
            // Geocoder is the only entry here with kind 2 instead of 1; the ViewModel entries also
            // use 2, while every other core entry uses 1.
            DependencyDefinition beanDefinition = new DependencyDefinition<>(primaryQualifier, KotlinClasses.of(Geocoder.class), null, definition, 2, scopeDefinition);
            DefinitionRegistry.addDefinition(module.definitions, beanDefinition);
        }
        {
            final SharedPreferencesDefinition definition2 = SharedPreferencesDefinition.INSTANCE;
            final DefinitionOptions scopeDefinition2 = module.makeOptions(false);
            final NamedQualifier primaryQualifier2 = module.scopeQualifier;
            // The qualifier "defaultPreferences" must match the one used at lookup in
            // SpeedLimitRepositoryDefinition, or resolution of SharedPreferences by that name
            // fails.
            final NamedQualifier secondaryQualifier = new NamedQualifier("defaultPreferences");
            // This is the only entry in this module that is registered with a secondary qualifier,
            // so SharedPreferences is keyed by type plus the name "defaultPreferences".
            DependencyDefinition beanDefinition3 = new DependencyDefinition<>(primaryQualifier2, KotlinClasses.of(SharedPreferences.class), secondaryQualifier, definition2, 1, scopeDefinition2);
            DefinitionRegistry.addDefinition(module.definitions, beanDefinition3);
        }
        {
            final SpeedLimitDatabaseDefinition definition3 = SpeedLimitDatabaseDefinition.INSTANCE;
            final DefinitionOptions scopeDefinition3 = module.makeOptions(false);
            final NamedQualifier primaryQualifier3 = module.scopeQualifier;
            // SpeedLimitDatabase is registered here even though SpeedLimitRepositoryDefinition
            // only asks for CoordinateDatabase and the caches.
            DependencyDefinition beanDefinition4 = new DependencyDefinition<>(primaryQualifier3, KotlinClasses.of(SpeedLimitDatabase.class), null, definition3, 1, scopeDefinition3);
            DefinitionRegistry.addDefinition(module.definitions, beanDefinition4);
        }
        {
            final SpeedLimitCacheDefinition definition4 = SpeedLimitCacheDefinition.INSTANCE;
            final DefinitionOptions scopeDefinition4 = module.makeOptions(false);
            final NamedQualifier primaryQualifier4 = module.scopeQualifier;
            DependencyDefinition beanDefinition5 = new DependencyDefinition<>(primaryQualifier4, KotlinClasses.of(SpeedLimitCache.class), null, definition4, 1, scopeDefinition4);
            DefinitionRegistry.addDefinition(module.definitions, beanDefinition5);
        }
        {
            final CoordinateDatabaseDefinition definition5 = CoordinateDatabaseDefinition.INSTANCE;
            final DefinitionOptions scopeDefinition5 = module.makeOptions(false);
            final NamedQualifier primaryQualifier5 = module.scopeQualifier;
            DependencyDefinition beanDefinition6 = new DependencyDefinition<>(primaryQualifier5, KotlinClasses.of(CoordinateDatabase.class), null, definition5, 1, scopeDefinition5);
            DefinitionRegistry.addDefinition(module.definitions, beanDefinition6);
        }
        {
            final CoordinateCacheDefinition definition6 = CoordinateCacheDefinition.INSTANCE;
            final DefinitionOptions scopeDefinition6 = module.makeOptions(false);
            final NamedQualifier primaryQualifier6 = module.scopeQualifier;
            DependencyDefinition beanDefinition7 = new DependencyDefinition<>(primaryQualifier6, KotlinClasses.of(CoordinateCache.class), null, definition6, 1, scopeDefinition6);
            DefinitionRegistry.addDefinition(module.definitions, beanDefinition7);
        }
        {
            final CheckPointDaoDefinition definition7 = CheckPointDaoDefinition.INSTANCE;
            final DefinitionOptions scopeDefinition7 = module.makeOptions(false);
            final NamedQualifier primaryQualifier7 = module.scopeQualifier;
            DependencyDefinition beanDefinition8 = new DependencyDefinition<>(primaryQualifier7, KotlinClasses.of(CheckPointDao.class), null, definition7, 1, scopeDefinition7);
            DefinitionRegistry.addDefinition(module.definitions, beanDefinition8);
        }
        {
            // The four analytics entries from here on are the inputs that
            // AnalyticsRepositoryDefinition reads to build AppServices; removing any of them
            // breaks that lookup.
            final AnalyticsTrackerDefinition definition8 = AnalyticsTrackerDefinition.INSTANCE;
            final DefinitionOptions scopeDefinition8 = module.makeOptions(false);
            final NamedQualifier primaryQualifier8 = module.scopeQualifier;
            DependencyDefinition beanDefinition = new DependencyDefinition<>(primaryQualifier8, KotlinClasses.of(RemoteConfig.class), null, definition8, 1, scopeDefinition8);
            DefinitionRegistry.addDefinition(module.definitions, beanDefinition);
        }
        {
            final LocationProviderDefinition definition9 = LocationProviderDefinition.INSTANCE;
            final DefinitionOptions scopeDefinition9 = module.makeOptions(false);
            final NamedQualifier primaryQualifier9 = module.scopeQualifier;
            DependencyDefinition beanDefinition = new DependencyDefinition<>(primaryQualifier9, KotlinClasses.of(lc.b0_2.class), null, definition9, 1, scopeDefinition9);
            DefinitionRegistry.addDefinition(module.definitions, beanDefinition);
        }
        {
            final AnalyticsEventSourceDefinition definition10 = AnalyticsEventSourceDefinition.INSTANCE;
            final DefinitionOptions scopeDefinition10 = module.makeOptions(false);
            final NamedQualifier primaryQualifier10 = module.scopeQualifier;
            DependencyDefinition beanDefinition = new DependencyDefinition<>(primaryQualifier10, KotlinClasses.of(ContributeDataService.class), null, definition10, 1, scopeDefinition10);
            DefinitionRegistry.addDefinition(module.definitions, beanDefinition);
        }
        {
            final AnalyticsSessionDefinition definition11 = AnalyticsSessionDefinition.INSTANCE;
            final DefinitionOptions scopeDefinition11 = module.makeOptions(false);
            final NamedQualifier primaryQualifier11 = module.scopeQualifier;
            DependencyDefinition beanDefinition = new DependencyDefinition<>(primaryQualifier11, KotlinClasses.of(AuthService.class), null, definition11, 1, scopeDefinition11);
            DefinitionRegistry.addDefinition(module.definitions, beanDefinition);
        }
        {
            final AnalyticsConfigDefinition definition12 = AnalyticsConfigDefinition.INSTANCE;
            final DefinitionOptions scopeDefinition12 = module.makeOptions(false);
            final NamedQualifier primaryQualifier12 = module.scopeQualifier;
            DependencyDefinition beanDefinition = new DependencyDefinition<>(primaryQualifier12, KotlinClasses.of(j6.b_2.class), null, definition12, 1, scopeDefinition12);
            DefinitionRegistry.addDefinition(module.definitions, beanDefinition);
        }
        // The block is run for its side effects on the module, so the return value is only the
        // unit marker.
        return UnitType.INSTANCE;
    }
}
