/*
 * Constructs a MainViewModel from two dependencies resolved out of a Koin scope: the Application
 * and the DataRepository. The second argument must be a non-null DefinitionParameters, but its
 * contents are never read.
 */
package app.di;

import android.app.Application;

import app.main.handlers.MainViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import app.data.repository.DataRepository;
import org.koin.core.scope.Scope;

public final class MainViewModelDefinition extends Lambda implements Function2 {
    public static final MainViewModelDefinition INSTANCE = new MainViewModelDefinition();

    public MainViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(final Object obj, final Object args) {
        Scope $this$viewModel = (Scope) obj;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        // The cast runs before the null check. A non-DefinitionParameters argument therefore
        // throws ClassCastException, while null passes the cast and is then rejected by the check.
        Intrinsics.checkNotNullParameter((DefinitionParameters) args, "it");
        return new MainViewModel((Application) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null));
    }
}
