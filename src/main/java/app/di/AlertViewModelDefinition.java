/*
 * Creates an AlertViewModel for Koin from two values looked up in the calling scope, the
 * Application and the DataRepository. ViewModelModule registers it as a Factory, so each request
 * runs this again and yields a new object.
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
import app.settings.AlertViewModel;

public final class AlertViewModelDefinition extends Lambda implements Function2 {
    public static final AlertViewModelDefinition INSTANCE = new AlertViewModelDefinition();

    public AlertViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(final Object obj, final Object args) {
        Scope $this$viewModel = (Scope) obj;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter((DefinitionParameters) args, "it");
        // Both lookups use no qualifier, and DataRepository is a Single, so every ViewModel made
        // here shares one instance.
        return new AlertViewModel((Application) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null));
    }
}
