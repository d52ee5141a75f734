/*
 * Registers eleven entries, each keyed by its class in the root scope with no qualifier: Welcome,
 * Main, Alert, TripLog, Stats, Contribution, UpdateData, Route, ButtonModel, Splash and
 * PenaltyCheck. Every block builds a BeanDefinition from a definition object, adds it to the
 * module and then flags it, and no block reads another's result, so their order carries no
 * dependency. Instances are made later, when Koin's ViewModel support resolves one of these
 * classes.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;

import app.button.ButtonModel;
import contribution.ContributionViewModel;
import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;
import penaltycheck.PenaltyCheckViewModel;
import app.main.handlers.MainViewModel;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import app.route.RouteViewModel;
import app.settings.AlertViewModel;
import splash.SplashViewModel;
import app.speedlimit.map.StatsViewModel;
import app.drararex.TripLogViewModel;
import app.updatedata.UpdateDataViewModel;
import app.welcome.WelcomeViewModel;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import kotlin.collections.CollectionsKt;

/**
 * Declares every screen ViewModel with kind Factory and the same post-registration step. Each one
 * is built from Application and DataRepository.
 */
public final class ViewModelModule extends Lambda implements Function1 {
    /**
     * AppModules calls invoke on this shared instance once, in its static initializer, with a new
     * Module.
     */
    public static final ViewModelModule INSTANCE = new ViewModelModule();

    public ViewModelModule() {
        super(1);
    }

    @Override
    public Object invoke(final Object obj) {
        // The cast assumes a Module; any other argument throws ClassCastException before anything
        // is registered.
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");

        {
            final WelcomeViewModelDefinition definition = WelcomeViewModelDefinition.INSTANCE;
            // makeOptions(false, false) keeps each entry lazy and forbids overriding, so declaring
            // a second definition for the same class in this module fails at addDefinition.
            final Options options = module.makeOptions(false, false);
            // The root scope qualifier makes the entry resolvable from the container's root scope.
            final Qualifier scopeQualifier = module.getRootScope();
            // Kind Factory is used for all ViewModel entries, unlike the kind Single used for the
            // repositories.
            BeanDefinition receiverBeanDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(WelcomeViewModel.class), null, definition, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
            // The flag set below goes on the same object that is added here, so the stored entry
            // carries it even though it is set afterwards.
            ModuleKt.addDefinition(module.getDefinitions(), receiverBeanDefinition);
            // setIsViewModel is applied to every definition right after it is added, and the same
            // call follows each block below.
            ModuleExtKt.setIsViewModel(receiverBeanDefinition);
        }
        {
            final MainViewModelDefinition definition2 = MainViewModelDefinition.INSTANCE;
            final Options options2 = module.makeOptions(false, false);
            // Options and the root-scope qualifier are fetched afresh in each block, so no entry
            // shares an Options object with another.
            final Qualifier scopeQualifier2 = module.getRootScope();
            BeanDefinition receiverBeanDefinition2 = new BeanDefinition<>(scopeQualifier2, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, definition2, Kind.Factory, CollectionsKt.emptyList(), options2, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), receiverBeanDefinition2);
            ModuleExtKt.setIsViewModel(receiverBeanDefinition2);
        }
        {
            final AlertViewModelDefinition definition3 = AlertViewModelDefinition.INSTANCE;
            final Options options3 = module.makeOptions(false, false);
            final Qualifier scopeQualifier3 = module.getRootScope();
            // Being Factory, two separate requests for AlertViewModel get two objects, while both
            // share the one DataRepository single.
            BeanDefinition receiverBeanDefinition3 = new BeanDefinition<>(scopeQualifier3, Reflection.getOrCreateKotlinClass(AlertViewModel.class), null, definition3, Kind.Factory, CollectionsKt.emptyList(), options3, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), receiverBeanDefinition3);
            ModuleExtKt.setIsViewModel(receiverBeanDefinition3);
        }
        {
            final TripLogViewModelDefinition definition4 = TripLogViewModelDefinition.INSTANCE;
            final Options options4 = module.makeOptions(false, false);
            final Qualifier scopeQualifier4 = module.getRootScope();
            // TripLogViewModel is keyed by its own class with no qualifier, so only one definition
            // of it may exist in this module.
            BeanDefinition receiverBeanDefinition4 = new BeanDefinition<>(scopeQualifier4, Reflection.getOrCreateKotlinClass(TripLogViewModel.class), null, definition4, Kind.Factory, CollectionsKt.emptyList(), options4, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), receiverBeanDefinition4);
            ModuleExtKt.setIsViewModel(receiverBeanDefinition4);
        }
        {
            final StatsViewModelDefinition definition5 = StatsViewModelDefinition.INSTANCE;
            final Options options5 = module.makeOptions(false, false);
            final Qualifier scopeQualifier5 = module.getRootScope();
            BeanDefinition receiverBeanDefinition5 = new BeanDefinition<>(scopeQualifier5, Reflection.getOrCreateKotlinClass(StatsViewModel.class), null, definition5, Kind.Factory, CollectionsKt.emptyList(), options5, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), receiverBeanDefinition5);
            ModuleExtKt.setIsViewModel(receiverBeanDefinition5);
        }
        {
            final ContributionViewModelDefinition definition6 = ContributionViewModelDefinition.INSTANCE;
            final Options options6 = module.makeOptions(false, false);
            final Qualifier scopeQualifier6 = module.getRootScope();
            BeanDefinition receiverBeanDefinition6 = new BeanDefinition<>(scopeQualifier6, Reflection.getOrCreateKotlinClass(ContributionViewModel.class), null, definition6, Kind.Factory, CollectionsKt.emptyList(), options6, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), receiverBeanDefinition6);
            ModuleExtKt.setIsViewModel(receiverBeanDefinition6);
        }
        {
            final UpdateDataViewModelDefinition definition7 = UpdateDataViewModelDefinition.INSTANCE;
            final Options options7 = module.makeOptions(false, false);
            final Qualifier scopeQualifier7 = module.getRootScope();
            BeanDefinition receiverBeanDefinition7 = new BeanDefinition<>(scopeQualifier7, Reflection.getOrCreateKotlinClass(UpdateDataViewModel.class), null, definition7, Kind.Factory, CollectionsKt.emptyList(), options7, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), receiverBeanDefinition7);
            // Each setIsViewModel call must target the definition from its own block; passing a
            // neighbour's would leave this entry unflagged.
            ModuleExtKt.setIsViewModel(receiverBeanDefinition7);
        }
        {
            final RouteViewModelDefinition definition8 = RouteViewModelDefinition.INSTANCE;
            final Options options8 = module.makeOptions(false, false);
            final Qualifier scopeQualifier8 = module.getRootScope();
            BeanDefinition receiverBeanDefinition8 = new BeanDefinition<>(scopeQualifier8, Reflection.getOrCreateKotlinClass(RouteViewModel.class), null, definition8, Kind.Factory, CollectionsKt.emptyList(), options8, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), receiverBeanDefinition8);
            // RouteViewModel follows the same steps; its definition object alone decides what it
            // depends on.
            ModuleExtKt.setIsViewModel(receiverBeanDefinition8);
        }
        {
            final ButtonModelDefinition definition9 = ButtonModelDefinition.INSTANCE;
            final Options options9 = module.makeOptions(false, false);
            final Qualifier scopeQualifier9 = module.getRootScope();
            // ButtonModel is registered and passed to setIsViewModel exactly like the ViewModel entries.
            BeanDefinition buttonModelBeanDefinition = new BeanDefinition<>(scopeQualifier9, Reflection.getOrCreateKotlinClass(ButtonModel.class), null, definition9, Kind.Factory, CollectionsKt.emptyList(), options9, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), buttonModelBeanDefinition);
            ModuleExtKt.setIsViewModel(buttonModelBeanDefinition);
        }
        {
            final SpeedLimitViewModelDefinition definition10 = SpeedLimitViewModelDefinition.INSTANCE;
            final Options options10 = module.makeOptions(false, false);
            final Qualifier scopeQualifier10 = module.getRootScope();
            // This SplashViewModel entry is built by SpeedLimitViewModelDefinition; the lookup key
            // is the class given here, not the definition object's name.
            BeanDefinition receiverBeanDefinition9 = new BeanDefinition<>(scopeQualifier10, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, definition10, Kind.Factory, CollectionsKt.emptyList(), options10, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), receiverBeanDefinition9);
            ModuleExtKt.setIsViewModel(receiverBeanDefinition9);
        }
        {
            final HistoryViewModelDefinition definition11 = HistoryViewModelDefinition.INSTANCE;
            final Options options11 = module.makeOptions(false, false);
            final Qualifier scopeQualifier11 = module.getRootScope();
            // Likewise PenaltyCheckViewModel is produced by HistoryViewModelDefinition, and
            // callers must request PenaltyCheckViewModel to reach it.
            BeanDefinition receiverBeanDefinition10 = new BeanDefinition<>(scopeQualifier11, Reflection.getOrCreateKotlinClass(PenaltyCheckViewModel.class), null, definition11, Kind.Factory, CollectionsKt.emptyList(), options11, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), receiverBeanDefinition10);
            ModuleExtKt.setIsViewModel(receiverBeanDefinition10);
        }
        // Unit is returned to satisfy Function1; the registrations live in the module passed in,
        // which AppModules keeps as viewModelModule.
        return Unit.INSTANCE;
    }
}
