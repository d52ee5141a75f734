/*
 * Koin single definition that returns the check-point DAO of the CoordinateDatabase resolved from
 * the scope.
 */
package app.di;

import com.zalsavo.speedlimit.data.db.CoordinateDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CheckPointDaoDefinition extends Lambda implements Function2 {
    public static final CheckPointDaoDefinition INSTANCE = new CheckPointDaoDefinition();

    /**
     * The arity of 2 covers the receiver scope plus the parameters.
     */
    public CheckPointDaoDefinition() {
        super(2);
    }

    /**
     * Resolves nothing but the database, so the database definition must be registered. The
     * definition parameters are checked for null and otherwise ignored.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Uses the CoordinateDatabase from the scope. CoordinateSpeedDaoDefinition draws a second
        // DAO from that same database.
        return ((CoordinateDatabase) scope.get(Reflection.getOrCreateKotlinClass(CoordinateDatabase.class), null, null)).checkPointDao();
    }
}
