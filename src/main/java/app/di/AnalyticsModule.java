/*
 * Registers five application-wide singletons into the Koin module it receives: AppEnvironment,
 * AppServices, CrashReporter, DataRepository and FirebaseAnalytics. Each block pairs a definition
 * object with the type it is keyed by, using the root scope, no qualifier and kind Single, so the
 * first lookup runs the definition and later lookups reuse its result. No definition runs here;
 * each runs only when something resolves its type, which is why DataRepository can be registered
 * after the two types it depends on and could equally come before them.
 */
package app.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import crash.CrashReporter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import app.data.repository.AppEnvironment;
import app.data.repository.AppServices;
import app.data.repository.DataRepository;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import kotlin.collections.CollectionsKt;

public final class AnalyticsModule extends Lambda implements Function1 {
    public static final AnalyticsModule INSTANCE = new AnalyticsModule();

    public AnalyticsModule() {
        super(1);
    }

    @Override
    public Object invoke(final Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");

        {
            final SpeedLimitRepositoryDefinition definition = SpeedLimitRepositoryDefinition.INSTANCE;
            // makeOptions(false, false) leaves the entry lazy and without override, so a second
            // definition for the same type and qualifier in this module would be rejected when
            // added.
            final Options options = module.makeOptions(false, false);
            final Qualifier scopeQualifier = module.getRootScope();
            // Only the class passed to getOrCreateKotlinClass is the lookup key. AppEnvironment is
            // built by SpeedLimitRepositoryDefinition and needs the databases, DAOs and named
            // preferences declared in CoreModule.
            BeanDefinition beanDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(AppEnvironment.class), null, definition, Kind.Single, CollectionsKt.emptyList(), options, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        }
        {
            final AnalyticsRepositoryDefinition definition2 = AnalyticsRepositoryDefinition.INSTANCE;
            final Options options2 = module.makeOptions(false, false);
            final Qualifier scopeQualifier2 = module.getRootScope();
            // AppServices also depends on FirebaseAnalytics, registered at the end of this module,
            // and on four entries from CoreModule.
            BeanDefinition appServicesBeanDefinition = new BeanDefinition<>(scopeQualifier2, Reflection.getOrCreateKotlinClass(AppServices.class), null, definition2, Kind.Single, CollectionsKt.emptyList(), options2, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), appServicesBeanDefinition);
        }
        {
            final CrashlyticsDefinition definition3 = CrashlyticsDefinition.INSTANCE;
            final Options options3 = module.makeOptions(false, false);
            final Qualifier scopeQualifier3 = module.getRootScope();
            // CrashReporter is not constructed here; CrashlyticsDefinition takes it from
            // DefaultApp, so the singleton is whatever that lookup returns.
            BeanDefinition crashReporterBeanDefinition = new BeanDefinition<>(scopeQualifier3, Reflection.getOrCreateKotlinClass(CrashReporter.class), null, definition3, Kind.Single, CollectionsKt.emptyList(), options3, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), crashReporterBeanDefinition);
        }
        {
            final LocationRepositoryDefinition definition2 = LocationRepositoryDefinition.INSTANCE;
            final Options options2 = module.makeOptions(false, false);
            final Qualifier scopeQualifier2 = module.getRootScope();
            // DataRepository combines AppEnvironment and AppServices, and ViewModel definitions
            // such as AlertViewModelDefinition resolve it, so they all share this one instance.
            BeanDefinition dataRepositoryBeanDefinition = new BeanDefinition<>(scopeQualifier2, Reflection.getOrCreateKotlinClass(DataRepository.class), null, definition2, Kind.Single, CollectionsKt.emptyList(), options2, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), dataRepositoryBeanDefinition);
        }
        {
            final FirebaseAnalyticsDefinition definition4 = FirebaseAnalyticsDefinition.INSTANCE;
            final Options options4 = module.makeOptions(false, false);
            final Qualifier scopeQualifier4 = module.getRootScope();
            BeanDefinition firebaseAnalyticsBeanDefinition = new BeanDefinition<>(scopeQualifier4, Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, definition4, Kind.Single, CollectionsKt.emptyList(), options4, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), firebaseAnalyticsBeanDefinition);
        }
        // Unit only satisfies Function1; the registrations live in the module that was passed in.
        return Unit.INSTANCE;
    }
}
