/*
 * Stand-in name for Firebase Crashlytics (FirebaseCrashlytics; see crash.CrashReporter):
 * a() = setCrashlyticsCollectionEnabled(true).
 */
package w6;

import crash.CrashReporter;

public final class g_2 extends CrashReporter {
    public void a() {
        collectionEnabled = true;
    }
}
