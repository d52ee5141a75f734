package app.crashlytics;

import a5.i_2;

import android.util.Log;

import o4.ga_2;
import o4.ha_2;

import x4.a1_2;
import x4.b1_2;
import x4.z0;

/**
 * Logs a failed settings fetch; also supplies the value read from the shared holder.
 */
public final class SettingsHandler implements a5.a_2, z0 {

    /**
     * Shared stateless instance, usable both as the task continuation and as the value supplier.
     */
    public static final SettingsHandler instance = new SettingsHandler();

    @Override
    public Object f(i_2 task) {
        // A successful task logs nothing, and the result is null either way.
        if (!task.n()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.j());
        }
        return null;
    }

    @Override
    public Object zza_3() {
        a1_2 holder = b1_2.b;
        return ((ha_2) ga_2.w.v.zza()).zza();
    }
}
