package app.di;

import com.zalsavo.speedlimit.data.db.SpeedLimitDatabase;

import h4.dl;

public final class SpeedLimitCacheDefinition extends ga.g_2 implements fa.p_2 {
    public static final SpeedLimitCacheDefinition INSTANCE = new SpeedLimitCacheDefinition();

    public SpeedLimitCacheDefinition() {
        super(2);
    }

    @Override
    public final Object i(Object receiver, Object parameters) {
        jc.a_2 scope = (jc.a_2) receiver;
        gc.a_2 it = (gc.a_2) parameters;
        dl.f(scope, "$this$single");
        dl.f(it, "it");
        // The DAO comes from the SpeedLimitDatabase in the scope, which
        // SpeedLimitDatabaseDefinition returns.
        return ((SpeedLimitDatabase) scope.a(ga.m_2.a(SpeedLimitDatabase.class), null, null)).draraRexDao();
    }
}
