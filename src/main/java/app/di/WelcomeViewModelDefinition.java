/*
 * Builds a WelcomeViewModel from the Application and DataRepository looked up in the Koin scope it
 * is handed. ViewModelModule registers it first, as a Factory keyed by WelcomeViewModel, so each
 * request creates a new instance.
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
import app.welcome.WelcomeViewModel;

public final class WelcomeViewModelDefinition extends Lambda implements Function2 {
    public static final WelcomeViewModelDefinition INSTANCE = new WelcomeViewModelDefinition();

    public WelcomeViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(final Object obj, final Object args) {
        Scope $this$viewModel = (Scope) obj;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        // Only the null check touches the parameters; nothing passed at the call site reaches the
        // ViewModel.
        Intrinsics.checkNotNullParameter((DefinitionParameters) args, "it");
        return new WelcomeViewModel((Application) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null));
    }
}
