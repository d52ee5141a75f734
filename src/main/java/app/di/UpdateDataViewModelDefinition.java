/*
 * Koin viewModel definition body that builds an UpdateDataViewModel from the Application and
 * DataRepository resolved in the calling scope; the definition parameters are null-checked but not
 * otherwise read.
 */
package app.di;

import android.app.Application;

import app.data.repository.DataRepository;
import app.updatedata.UpdateDataViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class UpdateDataViewModelDefinition extends Lambda implements Function2 {
    public static final UpdateDataViewModelDefinition INSTANCE = new UpdateDataViewModelDefinition();

    public UpdateDataViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups go by Kotlin class with no qualifier and no parameters, so the Application
        // and DataRepository must already be bound in Koin, or resolution fails before the view
        // model exists.
        return new UpdateDataViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                (DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null));
    }
}
