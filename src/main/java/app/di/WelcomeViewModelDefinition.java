package app.di;

import android.app.Application;

import checks.NullChecks;
import function.BinaryFunction;
import parameter.ParameterHolder;
import app.data.repository.DataRepository;
import runtime.KotlinClasses;
import runtime.Lambda;
import scope.DependencyScope;
import app.welcome.WelcomeViewModel;

public final class WelcomeViewModelDefinition extends Lambda implements BinaryFunction {
    public static final WelcomeViewModelDefinition INSTANCE = new WelcomeViewModelDefinition();

    public WelcomeViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(final Object obj, final Object args) {
        // The scope must resolve both Application and DataRepository. DataRepository in turn pulls
        // AppEnvironment and AppServices, and with them the whole core graph.
        DependencyScope $this$viewModel = (DependencyScope) obj;
        NullChecks.checkParameter($this$viewModel, "$this$viewModel");
        NullChecks.checkParameter((ParameterHolder) args, "it");
        return new WelcomeViewModel((Application) $this$viewModel.get(KotlinClasses.of(Application.class), null, null), (DataRepository) $this$viewModel.get(KotlinClasses.of(DataRepository.class), null, null));
    }
}
