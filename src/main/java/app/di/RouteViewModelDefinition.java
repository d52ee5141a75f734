/*
 * Koin viewModel definition body that builds a RouteViewModel from the Application and
 * DataRepository resolved in the calling scope; the definition parameters are null-checked but not
 * otherwise read.
 */
package app.di;

import android.app.Application;

import app.data.repository.DataRepository;
import app.route.RouteViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class RouteViewModelDefinition extends Lambda implements Function2 {
    public static final RouteViewModelDefinition INSTANCE = new RouteViewModelDefinition();

    public RouteViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each scope.get looks up by Kotlin class with no qualifier and no parameters, so both
        // types must already be bound in Koin or resolution fails before the view model exists.
        return new RouteViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                (DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null));
    }
}
