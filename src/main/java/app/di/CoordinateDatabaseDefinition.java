/*
 * Builds the Room database for CoordinateDatabase from a Koin Scope and a DefinitionParameters
 * argument. The Context comes from the scope, and the parameters are only null-checked. The shared
 * INSTANCE lets callers pass this function around without creating new objects.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;

import com.zalsavo.speedlimit.data.db.CoordinateDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CoordinateDatabaseDefinition extends Lambda implements Function2 {
    public static final CoordinateDatabaseDefinition INSTANCE = new CoordinateDatabaseDefinition();

    public CoordinateDatabaseDefinition() {
        // An arity of 2 matches the two-argument invoke required by Function2.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Context is looked up by its Kotlin class with no qualifier and no parameters. Each
        // call builds a separate database object over the "coordinate-speed" file.
        return Room.databaseBuilder((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                CoordinateDatabase.class, "coordinate-speed").build();
    }
}
