/*
 * Koin single definition that resolves an lc.b0_2 from the scope and returns its
 * b(ContributeDataService.class) result, cast to ContributeDataService.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import service.ContributeDataService;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AnalyticsEventSourceDefinition extends Lambda implements Function2 {
    public static final AnalyticsEventSourceDefinition INSTANCE = new AnalyticsEventSourceDefinition();

    /**
     * The arity of 2 matches Function2's invoke(receiver, parameters).
     */
    public AnalyticsEventSourceDefinition() {
        super(2);
    }

    /**
     * Koin passes the scope as the receiver, along with the definition parameters. Both are
     * checked for null, and the parameters are otherwise unused.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Needs an lc.b0_2 in the scope. LocationProviderDefinition returns that type, and this API
        // instance is built from it.
        return (ContributeDataService) ((lc.b0_2) scope.get(Reflection.getOrCreateKotlinClass(lc.b0_2.class), null, null)).b(ContributeDataService.class);
    }
}
