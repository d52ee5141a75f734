/*
 * Bundles the Android context, the coordinate database, three DAOs and the shared preferences
 * behind one object, and derives two app-level values from them. getInstallTime asks the package
 * manager about this app's own package and lets any failure escape unchecked. getVehicleType reads
 * a string preference, whose key comes from a string resource, and turns it into an int.
 */
package app.data.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.zalsavo.speedlimit.R;
import com.zalsavo.speedlimit.data.db.CoordinateDatabase;

import app.dao.CheckPointDao;
import app.dao.CoordinateSpeedDao;
import app.dao.TripLogDao;

import kotlin.jvm.internal.Intrinsics;
import util.StringExtensions;

public final class AppEnvironment {
  public final Context context;
  public final CoordinateDatabase database;
  public final TripLogDao tripLogDao;
  public final CoordinateSpeedDao coordinateSpeedDao;
  public final CheckPointDao checkPointDao;
  public final SharedPreferences preferences;

  public AppEnvironment(Context context,
                        CoordinateDatabase coordinateDatabase,
                        TripLogDao tripLogDao,
                        CoordinateSpeedDao coordinateSpeedDao,
                        CheckPointDao checkPointDao,
                        SharedPreferences preferences) {
    // Each dependency is rejected here if null, so the fields are non-null for the object's
    // lifetime and no later method rechecks them.
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(coordinateDatabase, "coordinateDatabase");
    Intrinsics.checkNotNullParameter(tripLogDao, "tripLogDao");
    Intrinsics.checkNotNullParameter(coordinateSpeedDao, "coordinateSpeedDao");
    Intrinsics.checkNotNullParameter(checkPointDao, "checkPointDao");
    Intrinsics.checkNotNullParameter(preferences, "preferences");

    this.context = context;
    this.database = coordinateDatabase;
    this.tripLogDao = tripLogDao;
    this.coordinateSpeedDao = coordinateSpeedDao;
    this.checkPointDao = checkPointDao;
    this.preferences = preferences;
  }

  private PackageInfo getPackageInfo() throws PackageManager.NameNotFoundException {
    // From API 33 the flags must be passed as PackageInfoFlags, while older releases take the int
    // overload; in both cases 0 asks for no extra data.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      return this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
    }

    return this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
  }

  public final long getInstallTime() {
    try {
      // A missing package raises the checked NameNotFoundException, which rethrowUnchecked lets
      // escape even though this method declares nothing.
      return getPackageInfo().firstInstallTime;
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown unchanged. The
    // declared return type only lets callers write "throw", and no value is ever returned.
    throw (T) thrown;
  }

  private String getKeyVehicle() {
    return this.context.getString(R.string.key_vehicle);
  }

  public final int getVehicleType() {
    // A missing preference is read as null and 1 is passed as the fallback value, which
    // NearestPointFinder treats as a type with no speed reduction.
    return StringExtensions.toIntOr(this.preferences.getString(getKeyVehicle(), null), 1);
  }
}
