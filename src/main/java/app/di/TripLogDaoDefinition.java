/*
 * Koin single definition body that hands out the trip log DAO of the SpeedLimitDatabase already
 * bound in the scope, so each call returns whatever that database instance provides.
 */
package app.di;

import com.zalsavo.speedlimit.data.db.SpeedLimitDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TripLogDaoDefinition extends Lambda implements Function2 {
    public static final TripLogDaoDefinition INSTANCE = new TripLogDaoDefinition();

    public TripLogDaoDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The database is resolved by class with no qualifier; if it is not bound, the lookup
        // fails and no DAO is produced.
        return ((SpeedLimitDatabase) scope.get(Reflection.getOrCreateKotlinClass(SpeedLimitDatabase.class), null, null)).tripLogDao();
    }
}
