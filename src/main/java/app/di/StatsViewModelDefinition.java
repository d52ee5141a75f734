package app.di;

import android.app.Application;

import checks.NullChecks;
import function.BinaryFunction;
import parameter.ParameterHolder;
import app.data.repository.DataRepository;
import runtime.KotlinClasses;
import runtime.Lambda;
import scope.DependencyScope;
import app.speedlimit.map.StatsViewModel;

public final class StatsViewModelDefinition extends Lambda implements BinaryFunction {
    public static final StatsViewModelDefinition INSTANCE = new StatsViewModelDefinition();

    public StatsViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(final Object obj, final Object args) {
        // This resolves Application and DataRepository from the scope. The parameter holder is
        // checked for null but not read.
        DependencyScope $this$viewModel = (DependencyScope) obj;
        NullChecks.checkParameter($this$viewModel, "$this$viewModel");
        NullChecks.checkParameter((ParameterHolder) args, "it");
        return new StatsViewModel((Application) $this$viewModel.get(KotlinClasses.of(Application.class), null, null), (DataRepository) $this$viewModel.get(KotlinClasses.of(DataRepository.class), null, null));
    }
}
