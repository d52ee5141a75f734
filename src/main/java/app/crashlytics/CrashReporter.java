/*
 * Turns Crashlytics data collection on through the controller's arbiter. Under the arbiter's lock
 * it sets the in-memory flag g and stores the choice in SharedPreferences. Then, under a nested
 * lock on c, it checks b() and updates d to match.
 */
package app.crashlytics;

import a5.j_2;

import a7.a0;
import a7.v_2;

import android.content.SharedPreferences;

/**
 * Turns on Crashlytics data collection and stores that choice.
 */
public final class CrashReporter {

    public final v_2 controller;

    public CrashReporter(v_2 ctrl) {
        this.controller = ctrl;
    }

    public final void applyCollectionEnabled() {
        v_2 controller = this.controller;
        Boolean enabled = Boolean.TRUE;
        a0 arbiter = controller.b;
        synchronized (arbiter) {
            if (enabled != null) {
                arbiter.f = false;
            }
            Boolean value;
            if (enabled != null) {
                value = enabled;
            } else {
                o6.d_2 app = arbiter.b;
                app.a();
                value = arbiter.a(app.a);
            }
            arbiter.g = value;
            SharedPreferences.Editor editor = arbiter.a.edit();
            if (enabled != null) {
                // The stored key is written as true, matching enabled; apply() writes it to disk
                // asynchronously.
                editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            } else {
                editor.remove("firebase_crashlytics_collection_enabled");
            }
            editor.apply();
            synchronized (arbiter.c) {
                if (arbiter.b()) {
                    // Flag e records whether d.d(null) has already been called on the current d,
                    // so each d gets that call at most once. Swapping in a new j_2 resets e to
                    // false.
                    if (!arbiter.e) {
                        arbiter.d.d(null);
                        arbiter.e = true;
                    }
                } else if (arbiter.e) {
                    arbiter.d = new j_2<>();
                    arbiter.e = false;
                }
            }
        }
    }
}
