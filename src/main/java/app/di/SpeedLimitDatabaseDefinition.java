package app.di;

import android.content.Context;

import androidx.room.Room;

import com.zalsavo.speedlimit.data.db.SpeedLimitDatabase;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SpeedLimitDatabaseDefinition extends ga.g_2 implements fa.p_2 {
    public static final SpeedLimitDatabaseDefinition INSTANCE = new SpeedLimitDatabaseDefinition();

    public SpeedLimitDatabaseDefinition() {
        super(2);
    }

    @Override
    public final Object i(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // "speed-limit" names the stored database. Keep it distinct from "coordinate-speed" so the
        // two database classes never share one store.
        return Room.databaseBuilder((Context) scope.get(ga.m_2.a(Context.class), null, null),
                SpeedLimitDatabase.class, "speed-limit").build();
    }
}
