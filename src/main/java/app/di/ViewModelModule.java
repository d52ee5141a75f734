package app.di;

import androidx.lifecycle.g0_2;

import base.UnitType;
import app.button.ButtonModel;
import checks.NullChecks;
import contribution.ContributionViewModel;
import definition.DefinitionOptions;
import definition.DependencyDefinition;
import function.UnaryFunction;
import history.HistoryViewModel;
import app.main.handlers.MainViewModel;
import modules.DependencyModule;
import platform.DefinitionRegistry;
import qualifier.NamedQualifier;
import app.route.RouteViewModel;
import runtime.KotlinClasses;
import runtime.Lambda;
import app.settings.AlertViewModel;
import speedlimit.SpeedLimitViewModel;
import app.speedlimit.map.StatsViewModel;
import app.drararex.CoordinatesViewModel;
import app.updatedata.UpdateDataViewModel;
import app.welcome.WelcomeViewModel;

/**
 * Declares every screen ViewModel with kind 2 and the same post-registration step. Each one is
 * built from Application and DataRepository.
 */
public final class ViewModelModule extends Lambda implements UnaryFunction {
    public static final ViewModelModule INSTANCE = new ViewModelModule();

    public ViewModelModule() {
        super(1);
    }

    @Override
    public Object invoke(final Object obj) {
        DependencyModule module = (DependencyModule) obj;
        NullChecks.checkParameter(module, "$this$module");

        {
            final WelcomeViewModelDefinition definition = WelcomeViewModelDefinition.INSTANCE;
            final DefinitionOptions scopeDefinition = module.makeOptions(false);
            final NamedQualifier primaryQualifier = module.scopeQualifier;
            // Kind 2 is used for all ViewModel entries, unlike the kind 1 used for the
            // repositories.
            DependencyDefinition receiverBeanDefinition = new DependencyDefinition<>(primaryQualifier, KotlinClasses.of(WelcomeViewModel.class), null, definition, 2, scopeDefinition);
            DefinitionRegistry.addDefinition(module.definitions, receiverBeanDefinition);
            // g0_2.f is applied to every definition right after it is added, and the same call
            // follows each block below.
            g0_2.f(receiverBeanDefinition);
        }
        {
            final MainViewModelDefinition definition2 = MainViewModelDefinition.INSTANCE;
            final DefinitionOptions scopeDefinition2 = module.makeOptions(false);
            final NamedQualifier primaryQualifier2 = module.scopeQualifier;
            DependencyDefinition receiverBeanDefinition2 = new DependencyDefinition<>(primaryQualifier2, KotlinClasses.of(MainViewModel.class), null, definition2, 2, scopeDefinition2);
            DefinitionRegistry.addDefinition(module.definitions, receiverBeanDefinition2);
            g0_2.f(receiverBeanDefinition2);
        }
        {
            final AlertViewModelDefinition definition3 = AlertViewModelDefinition.INSTANCE;
            final DefinitionOptions scopeDefinition3 = module.makeOptions(false);
            final NamedQualifier primaryQualifier3 = module.scopeQualifier;
            DependencyDefinition receiverBeanDefinition3 = new DependencyDefinition<>(primaryQualifier3, KotlinClasses.of(AlertViewModel.class), null, definition3, 2, scopeDefinition3);
            DefinitionRegistry.addDefinition(module.definitions, receiverBeanDefinition3);
            g0_2.f(receiverBeanDefinition3);
        }
        {
            final CoordinatesViewModelDefinition definition4 = CoordinatesViewModelDefinition.INSTANCE;
            final DefinitionOptions scopeDefinition4 = module.makeOptions(false);
            final NamedQualifier primaryQualifier4 = module.scopeQualifier;
            DependencyDefinition receiverBeanDefinition4 = new DependencyDefinition<>(primaryQualifier4, KotlinClasses.of(CoordinatesViewModel.class), null, definition4, 2, scopeDefinition4);
            DefinitionRegistry.addDefinition(module.definitions, receiverBeanDefinition4);
            g0_2.f(receiverBeanDefinition4);
        }
        {
            final StatsViewModelDefinition definition5 = StatsViewModelDefinition.INSTANCE;
            final DefinitionOptions scopeDefinition5 = module.makeOptions(false);
            final NamedQualifier primaryQualifier5 = module.scopeQualifier;
            DependencyDefinition receiverBeanDefinition5 = new DependencyDefinition<>(primaryQualifier5, KotlinClasses.of(StatsViewModel.class), null, definition5, 2, scopeDefinition5);
            DefinitionRegistry.addDefinition(module.definitions, receiverBeanDefinition5);
            g0_2.f(receiverBeanDefinition5);
        }
        {
            final ContributionViewModelDefinition definition6 = ContributionViewModelDefinition.INSTANCE;
            final DefinitionOptions scopeDefinition6 = module.makeOptions(false);
            final NamedQualifier primaryQualifier6 = module.scopeQualifier;
            DependencyDefinition receiverBeanDefinition6 = new DependencyDefinition<>(primaryQualifier6, KotlinClasses.of(ContributionViewModel.class), null, definition6, 2, scopeDefinition6);
            DefinitionRegistry.addDefinition(module.definitions, receiverBeanDefinition6);
            g0_2.f(receiverBeanDefinition6);
        }
        {
            final UpdateDataViewModelDefinition definition7 = UpdateDataViewModelDefinition.INSTANCE;
            final DefinitionOptions scopeDefinition7 = module.makeOptions(false);
            final NamedQualifier primaryQualifier7 = module.scopeQualifier;
            DependencyDefinition receiverBeanDefinition7 = new DependencyDefinition<>(primaryQualifier7, KotlinClasses.of(UpdateDataViewModel.class), null, definition7, 2, scopeDefinition7);
            DefinitionRegistry.addDefinition(module.definitions, receiverBeanDefinition7);
            g0_2.f(receiverBeanDefinition7);
        }
        {
            final RouteViewModelDefinition definition8 = RouteViewModelDefinition.INSTANCE;
            final DefinitionOptions scopeDefinition8 = module.makeOptions(false);
            final NamedQualifier primaryQualifier8 = module.scopeQualifier;
            DependencyDefinition receiverBeanDefinition8 = new DependencyDefinition<>(primaryQualifier8, KotlinClasses.of(RouteViewModel.class), null, definition8, 2, scopeDefinition8);
            DefinitionRegistry.addDefinition(module.definitions, receiverBeanDefinition8);
            g0_2.f(receiverBeanDefinition8);
        }
        {
            final ButtonModelDefinition definition9 = ButtonModelDefinition.INSTANCE;
            final DefinitionOptions scopeDefinition9 = module.makeOptions(false);
            final NamedQualifier primaryQualifier9 = module.scopeQualifier;
            // ButtonModel is registered and passed to g0_2.f exactly like the ViewModel entries.
            DependencyDefinition factoryInstanceFactory = new DependencyDefinition<>(primaryQualifier9, KotlinClasses.of(ButtonModel.class), null, definition9, 2, scopeDefinition9);
            DefinitionRegistry.addDefinition(module.definitions, factoryInstanceFactory);
            g0_2.f(factoryInstanceFactory);
        }
        {
            final SpeedLimitViewModelDefinition definition10 = SpeedLimitViewModelDefinition.INSTANCE;
            final DefinitionOptions scopeDefinition10 = module.makeOptions(false);
            final NamedQualifier primaryQualifier10 = module.scopeQualifier;
            DependencyDefinition receiverBeanDefinition9 = new DependencyDefinition<>(primaryQualifier10, KotlinClasses.of(SpeedLimitViewModel.class), null, definition10, 2, scopeDefinition10);
            DefinitionRegistry.addDefinition(module.definitions, receiverBeanDefinition9);
            g0_2.f(receiverBeanDefinition9);
        }
        {
            final HistoryViewModelDefinition definition11 = HistoryViewModelDefinition.INSTANCE;
            final DefinitionOptions scopeDefinition11 = module.makeOptions(false);
            final NamedQualifier primaryQualifier11 = module.scopeQualifier;
            DependencyDefinition receiverBeanDefinition10 = new DependencyDefinition<>(primaryQualifier11, KotlinClasses.of(HistoryViewModel.class), null, definition11, 2, scopeDefinition11);
            DefinitionRegistry.addDefinition(module.definitions, receiverBeanDefinition10);
            g0_2.f(receiverBeanDefinition10);
        }
        // This returns the unit marker; the registrations themselves are the result.
        return UnitType.INSTANCE;
    }
}
