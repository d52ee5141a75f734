package app.di;

import android.content.Context;

import com.zalsavo.speedlimit.data.db.CoordinateDatabase;

import h4.dl;

public final class CoordinateDatabaseDefinition extends ga.g_2 implements fa.p_2 {
    public static final CoordinateDatabaseDefinition INSTANCE = new CoordinateDatabaseDefinition();

    public CoordinateDatabaseDefinition() {
        super(2);
    }

    @Override
    public final Object i(Object receiver, Object parameters) {
        jc.a_2 scope = (jc.a_2) receiver;
        gc.a_2 it = (gc.a_2) parameters;
        dl.f(scope, "$this$single");
        dl.f(it, "it");
        // "coordinate-speed" names this database's store. Renaming it points the app at a
        // different store from the existing one.
        return (CoordinateDatabase) j1.p_2.a((Context) scope.a(ga.m_2.a(Context.class), null, null),
                CoordinateDatabase.class, "coordinate-speed").b();
    }
}
