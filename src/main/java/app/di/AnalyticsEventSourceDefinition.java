package app.di;

import service.ContributeDataService;

import h4.dl;

public final class AnalyticsEventSourceDefinition extends ga.g_2 implements fa.p_2 {
    public static final AnalyticsEventSourceDefinition INSTANCE = new AnalyticsEventSourceDefinition();

    public AnalyticsEventSourceDefinition() {
        super(2);
    }

    @Override
    public final Object i(Object receiver, Object parameters) {
        jc.a_2 scope = (jc.a_2) receiver;
        gc.a_2 it = (gc.a_2) parameters;
        dl.f(scope, "$this$single");
        dl.f(it, "it");
        // Needs an lc.b0_2 in the scope. LocationProviderDefinition returns that type, and this API
        // instance is built from it.
        return (ContributeDataService) ((lc.b0_2) scope.a(ga.m_2.a(lc.b0_2.class), null, null)).b(ContributeDataService.class);
    }
}
