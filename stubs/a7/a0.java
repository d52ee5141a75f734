/*
 * Stand-in for Crashlytics' DataCollectionArbiter, whose setter the tree's
 * app.crashlytics.CrashReporter carries: a = the Crashlytics preferences, b = the app, c = the
 * task lock, d = completes once collection is on, e = d completed, f = the value came from the
 * manifest, g = the value set by the app (null: not set). a(context) = the manifest's
 * firebase_crashlytics_collection_enabled (null if absent), b() = whether collection is on.
 */
package a7;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class a0 {
    private static final String KEY = "firebase_crashlytics_collection_enabled";

    public final SharedPreferences a;
    public final o6.d_2 b;
    public final Object c = new Object();
    public a5.j_2<Void> d = new a5.j_2<>();
    public boolean e;
    public boolean f;
    public Boolean g;

    public a0(o6.d_2 app) {
        this.b = app;
        this.a = app.a.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        if (a.contains(KEY)) {
            g = a.getBoolean(KEY, true);
        } else {
            g = a(app.a);
            f = g != null;
        }
        synchronized (c) {
            if (b()) {
                d.d(null);
                e = true;
            }
        }
    }

    public Boolean a(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.containsKey(KEY)) {
                return metaData.getBoolean(KEY);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // No manifest value.
        }
        return null;
    }

    public synchronized boolean b() {
        // Unset gives true here; Crashlytics falls back to the Firebase app's default
        // data-collection setting.
        return g != null ? g : true;
    }
}
