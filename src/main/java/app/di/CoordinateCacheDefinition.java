package app.di;

import com.zalsavo.speedlimit.data.db.CoordinateDatabase;

import h4.dl;

public final class CoordinateCacheDefinition extends ga.g_2 implements fa.p_2 {
    public static final CoordinateCacheDefinition INSTANCE = new CoordinateCacheDefinition();

    public CoordinateCacheDefinition() {
        super(2);
    }

    @Override
    public final Object i(Object receiver, Object parameters) {
        jc.a_2 scope = (jc.a_2) receiver;
        gc.a_2 it = (gc.a_2) parameters;
        dl.f(scope, "$this$single");
        dl.f(it, "it");
        // Same CoordinateDatabase as checkPointDao, through a different accessor, so both DAOs
        // work on one store.
        return ((CoordinateDatabase) scope.a(ga.m_2.a(CoordinateDatabase.class), null, null)).coordinateSpeedDao();
    }
}
