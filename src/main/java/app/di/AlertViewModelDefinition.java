package app.di;

import android.app.Application;

import checks.NullChecks;
import function.BinaryFunction;
import parameter.ParameterHolder;
import app.data.repository.DataRepository;
import runtime.KotlinClasses;
import runtime.Lambda;
import scope.DependencyScope;
import app.settings.AlertViewModel;

public final class AlertViewModelDefinition extends Lambda implements BinaryFunction {
    public static final AlertViewModelDefinition INSTANCE = new AlertViewModelDefinition();

    public AlertViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(final Object obj, final Object args) {
        // The parameters are unused, but they are still checked for null. Application and
        // DataRepository are resolved by type with no qualifier.
        DependencyScope $this$viewModel = (DependencyScope) obj;
        NullChecks.checkParameter($this$viewModel, "$this$viewModel");
        NullChecks.checkParameter((ParameterHolder) args, "it");
        return new AlertViewModel((Application) $this$viewModel.get(KotlinClasses.of(Application.class), null, null), (DataRepository) $this$viewModel.get(KotlinClasses.of(DataRepository.class), null, null));
    }
}
