/*
 * Koin view-model definition that builds a new ButtonModel on every invoke, from the Application
 * and DataRepository resolved in the scope.
 */
package app.di;

import android.app.Application;

import app.button.ButtonModel;
import app.data.repository.DataRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ButtonModelDefinition extends Lambda implements Function2 {
    public static final ButtonModelDefinition INSTANCE = new ButtonModelDefinition();

    public ButtonModelDefinition() {
        super(2);
    }

    /**
     * Both dependencies must already be registered in the scope, or scope.get throws and no model
     * is created. Unlike the single definitions nearby, the receiver check names $this$viewModel.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ButtonModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                (DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null));
    }
}
