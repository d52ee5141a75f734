/*
 * Stand-in name for Firebase Crashlytics (FirebaseCrashlytics; see crash.CrashReporter):
 * a() = setCrashlyticsCollectionEnabled(true), whose body is the tree's
 * app.crashlytics.CrashReporter.applyCollectionEnabled on this component's core (a7.v_2) and its
 * data-collection arbiter (a7.a0), which stores the choice in the Crashlytics preferences.
 */
package w6;

import crash.CrashReporter;

public final class g_2 extends CrashReporter {
    public final a7.v_2 core;

    public g_2(o6.d_2 app) {
        core = new a7.v_2(new a7.a0(app));
    }

    public void a() {
        collectionEnabled = true;
        new app.crashlytics.CrashReporter(core).applyCollectionEnabled();
    }
}
