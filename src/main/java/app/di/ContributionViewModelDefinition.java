/*
 * Supplies Koin with a ContributionViewModel, built from the Application and DataRepository
 * resolved from the scope passed to invoke. Registered as a Factory in ViewModelModule, it yields
 * a fresh ViewModel per request.
 */
package app.di;

import android.app.Application;

import contribution.ContributionViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import app.data.repository.DataRepository;
import org.koin.core.scope.Scope;

public final class ContributionViewModelDefinition extends Lambda implements Function2 {
    public static final ContributionViewModelDefinition INSTANCE = new ContributionViewModelDefinition();

    public ContributionViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(final Object obj, final Object args) {
        Scope $this$viewModel = (Scope) obj;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        // The DefinitionParameters are only checked for null, so arguments given at the call site
        // never reach the constructor.
        Intrinsics.checkNotNullParameter((DefinitionParameters) args, "it");
        return new ContributionViewModel((Application) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null));
    }
}
