package app.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import base.UnitType;
import checks.NullChecks;
import crash.CrashReporter;
import definition.DefinitionOptions;
import definition.DependencyDefinition;
import function.UnaryFunction;
import modules.DependencyModule;
import platform.DefinitionRegistry;
import qualifier.NamedQualifier;
import app.data.repository.AppEnvironment;
import app.data.repository.AppServices;
import app.data.repository.DataRepository;
import runtime.KotlinClasses;
import runtime.Lambda;

/**
 * Declares the repository layer and the Firebase-backed services. Its entries depend on types
 * registered in CoreModule, so both modules must be loaded together.
 */
public final class AnalyticsModule extends Lambda implements UnaryFunction {
    public static final AnalyticsModule INSTANCE = new AnalyticsModule();

    public AnalyticsModule() {
        super(1);
    }

    @Override
    public Object invoke(final Object obj) {
        DependencyModule module = (DependencyModule) obj;
        // A null module fails here, before any definition is added.
        NullChecks.checkParameter(module, "$this$module");

        {
            final SpeedLimitRepositoryDefinition definition = SpeedLimitRepositoryDefinition.INSTANCE;
            final DefinitionOptions scopeDefinition = module.makeOptions(false);
            final NamedQualifier primaryQualifier = module.scopeQualifier;
            // This registers SpeedLimitRepositoryDefinition under AppEnvironment, not under a
            // speed-limit type, so callers resolve it as AppEnvironment.
            DependencyDefinition beanDefinition = new DependencyDefinition<>(primaryQualifier, KotlinClasses.of(AppEnvironment.class), null, definition, 1, scopeDefinition);
            DefinitionRegistry.addDefinition(module.definitions, beanDefinition);
        }
        {
            final AnalyticsRepositoryDefinition definition2 = AnalyticsRepositoryDefinition.INSTANCE;
            final DefinitionOptions scopeDefinition2 = module.makeOptions(false);
            final NamedQualifier primaryQualifier2 = module.scopeQualifier;
            // AnalyticsRepositoryDefinition is registered under AppServices.
            DependencyDefinition locationReceiverBeanDefinition = new DependencyDefinition<>(primaryQualifier2, KotlinClasses.of(AppServices.class), null, definition2, 1, scopeDefinition2);
            DefinitionRegistry.addDefinition(module.definitions, locationReceiverBeanDefinition);
        }
        {
            final CrashlyticsDefinition definition3 = CrashlyticsDefinition.INSTANCE;
            final DefinitionOptions scopeDefinition3 = module.makeOptions(false);
            final NamedQualifier primaryQualifier3 = module.scopeQualifier;
            DependencyDefinition crashReporterBeanDefinition = new DependencyDefinition<>(primaryQualifier3, KotlinClasses.of(CrashReporter.class), null, definition3, 1, scopeDefinition3);
            DefinitionRegistry.addDefinition(module.definitions, crashReporterBeanDefinition);
        }
        {
            // The local names from the second block are reused here, which is legal only because
            // each block has its own scope.
            final LocationRepositoryDefinition definition2 = LocationRepositoryDefinition.INSTANCE;
            final DefinitionOptions scopeDefinition2 = module.makeOptions(false);
            final NamedQualifier primaryQualifier2 = module.scopeQualifier;
            // DataRepository needs AppEnvironment and AppServices, both declared above in this
            // module.
            DependencyDefinition locationReceiverBeanDefinition2 = new DependencyDefinition<>(primaryQualifier2, KotlinClasses.of(DataRepository.class), null, definition2, 1, scopeDefinition2);
            DefinitionRegistry.addDefinition(module.definitions, locationReceiverBeanDefinition2);
        }
        {
            final FirebaseAnalyticsDefinition definition4 = FirebaseAnalyticsDefinition.INSTANCE;
            final DefinitionOptions scopeDefinition4 = module.makeOptions(false);
            final NamedQualifier primaryQualifier4 = module.scopeQualifier;
            DependencyDefinition firebaseAnalyticsBeanDefinition = new DependencyDefinition<>(primaryQualifier4, KotlinClasses.of(FirebaseAnalytics.class), null, definition4, 1, scopeDefinition4);
            DefinitionRegistry.addDefinition(module.definitions, firebaseAnalyticsBeanDefinition);
        }
        return UnitType.INSTANCE;
    }
}
