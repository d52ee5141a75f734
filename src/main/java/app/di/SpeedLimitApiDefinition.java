package app.di;

import app.data.api.SpeedLimitApi;

import h4.dl;

public final class SpeedLimitApiDefinition extends ga.g_2 implements fa.p_2 {
    public static final SpeedLimitApiDefinition INSTANCE = new SpeedLimitApiDefinition();

    public SpeedLimitApiDefinition() {
        super(2);
    }

    @Override
    public final Object i(Object receiver, Object parameters) {
        jc.a_2 scope = (jc.a_2) receiver;
        gc.a_2 it = (gc.a_2) parameters;
        dl.f(scope, "$this$single");
        dl.f(it, "it");
        // Needs an lc.b0_2 in the scope. RetrofitDefinition returns that type, and this API
        // instance is built from it.
        return (SpeedLimitApi) ((lc.b0_2) scope.a(ga.m_2.a(lc.b0_2.class), null, null)).b(SpeedLimitApi.class);
    }
}
