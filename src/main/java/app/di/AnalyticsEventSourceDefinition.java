package app.di;

import kotlin.jvm.internal.Intrinsics;
import service.ContributeDataService;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AnalyticsEventSourceDefinition extends ga.g_2 implements fa.p_2 {
    public static final AnalyticsEventSourceDefinition INSTANCE = new AnalyticsEventSourceDefinition();

    public AnalyticsEventSourceDefinition() {
        super(2);
    }

    @Override
    public final Object i(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Needs an lc.b0_2 in the scope. LocationProviderDefinition returns that type, and this API
        // instance is built from it.
        return (ContributeDataService) ((lc.b0_2) scope.get(ga.m_2.a(lc.b0_2.class), null, null)).b(ContributeDataService.class);
    }
}
