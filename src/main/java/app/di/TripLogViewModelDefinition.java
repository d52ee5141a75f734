/*
 * Creates a TripLogViewModel for Koin from the Application and DataRepository resolved in the
 * supplied scope. ViewModelModule registers it as a Factory under TripLogViewModel, so each
 * request returns a new object.
 */
package app.di;

import android.app.Application;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import app.data.repository.DataRepository;
import org.koin.core.scope.Scope;
import app.drararex.TripLogViewModel;

public final class TripLogViewModelDefinition extends Lambda implements Function2 {
    public static final TripLogViewModelDefinition INSTANCE = new TripLogViewModelDefinition();

    public TripLogViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(final Object obj, final Object args) {
        Scope $this$viewModel = (Scope) obj;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter((DefinitionParameters) args, "it");
        // Resolving DataRepository here can trigger the first construction of that single and of
        // its AppEnvironment and AppServices dependencies.
        return new TripLogViewModel((Application) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null));
    }
}
