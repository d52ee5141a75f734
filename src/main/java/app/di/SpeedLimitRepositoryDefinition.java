/*
 * Builds the AppEnvironment singleton from a Context, a CoordinateDatabase, three DAOs and the
 * SharedPreferences registered under the name defaultPreferences, all resolved from the scope it
 * is given. The arguments are passed to the AppEnvironment constructor in that order.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalsavo.speedlimit.data.db.CoordinateDatabase;

import app.dao.CheckPointDao;
import app.dao.CoordinateSpeedDao;
import app.dao.TripLogDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import app.data.repository.AppEnvironment;
import org.koin.core.scope.Scope;

public final class SpeedLimitRepositoryDefinition extends Lambda implements Function2 {
    public static final SpeedLimitRepositoryDefinition INSTANCE = new SpeedLimitRepositoryDefinition();

    public SpeedLimitRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(final Object obj, final Object args) {
        Scope $this$single = (Scope) obj;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter((DefinitionParameters) args, "it");
        Context context = (Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // Only CoordinateDatabase is resolved here; SpeedLimitDatabase, also a CoreModule single,
        // is not an input.
        CoordinateDatabase coordinateDatabase = (CoordinateDatabase) $this$single.get(Reflection.getOrCreateKotlinClass(CoordinateDatabase.class), null, null);
        TripLogDao tripLogDao = (TripLogDao) $this$single.get(Reflection.getOrCreateKotlinClass(TripLogDao.class), null, null);
        CoordinateSpeedDao coordinateSpeedDao = (CoordinateSpeedDao) $this$single.get(Reflection.getOrCreateKotlinClass(CoordinateSpeedDao.class), null, null);
        CheckPointDao checkPointDao = (CheckPointDao) $this$single.get(Reflection.getOrCreateKotlinClass(CheckPointDao.class), null, null);
        // A fresh StringQualifier with the same name matches the one in CoreModule because
        // qualifiers compare by value. Passing null instead would look for unnamed
        // SharedPreferences, which CoreModule does not register.
        StringQualifier qualifier = new StringQualifier("defaultPreferences");
        return new AppEnvironment(context, coordinateDatabase, tripLogDao, coordinateSpeedDao, checkPointDao, (SharedPreferences) $this$single.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), qualifier, null));
    }
}
