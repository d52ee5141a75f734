/*
 * Koin single definition that returns the coordinate-speed DAO of the CoordinateDatabase resolved
 * from the scope.
 */
package app.di;

import com.zalsavo.speedlimit.data.db.CoordinateDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CoordinateSpeedDaoDefinition extends Lambda implements Function2 {
    public static final CoordinateSpeedDaoDefinition INSTANCE = new CoordinateSpeedDaoDefinition();

    public CoordinateSpeedDaoDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Draws on the same database definition as the check-point DAO, so both DAOs come from
        // whichever CoordinateDatabase the scope provides; the parameters are checked and then
        // unused.
        return ((CoordinateDatabase) scope.get(Reflection.getOrCreateKotlinClass(CoordinateDatabase.class), null, null)).coordinateSpeedDao();
    }
}
