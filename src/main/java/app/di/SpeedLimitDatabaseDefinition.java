/*
 * Opens the Room database for SpeedLimitDatabase under the name "speed-limit", using the Context
 * resolved from a Koin scope. INSTANCE is the shared function object. Its invoke receives the
 * scope and the DefinitionParameters, and null-checks both before use.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;

import com.zalsavo.speedlimit.data.db.SpeedLimitDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SpeedLimitDatabaseDefinition extends Lambda implements Function2 {
    public static final SpeedLimitDatabaseDefinition INSTANCE = new SpeedLimitDatabaseDefinition();

    public SpeedLimitDatabaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call runs build() again and returns a separate database object over the same
        // "speed-limit" file. The Context is found by its Kotlin class alone, with no qualifier or
        // parameters.
        return Room.databaseBuilder((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                SpeedLimitDatabase.class, "speed-limit").build();
    }
}
