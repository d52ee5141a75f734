package app.di;

import service.AuthService;

import h4.dl;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AnalyticsSessionDefinition extends ga.g_2 implements fa.p_2 {
    public static final AnalyticsSessionDefinition INSTANCE = new AnalyticsSessionDefinition();

    public AnalyticsSessionDefinition() {
        super(2);
    }

    @Override
    public final Object i(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        dl.f(scope, "$this$single");
        dl.f(it, "it");
        // Built from the same lc.b0_2 as ContributeDataService, so both APIs share one base URL and one
        // set of converters.
        return (AuthService) ((lc.b0_2) scope.get(ga.m_2.a(lc.b0_2.class), null, null)).b(AuthService.class);
    }
}
