/*
 * Koin single definition that returns an AuthService from the lc.b0_2 resolved in the scope,
 * through that object's b method.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import service.AuthService;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AnalyticsSessionDefinition extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves as the definition.
     */
    public static final AnalyticsSessionDefinition INSTANCE = new AnalyticsSessionDefinition();

    public AnalyticsSessionDefinition() {
        super(2);
    }

    /**
     * The receiver must be a Scope and the parameters a DefinitionParameters, or the casts throw
     * ClassCastException; the parameters carry nothing this definition uses.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Built from the same lc.b0_2 as ContributeDataService, so both APIs share one base URL and one
        // set of converters.
        return (AuthService) ((lc.b0_2) scope.get(Reflection.getOrCreateKotlinClass(lc.b0_2.class), null, null)).b(AuthService.class);
    }
}
