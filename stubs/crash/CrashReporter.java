/*
 * Stand-in name for Firebase Crashlytics (FirebaseCrashlytics), which needs Google's servers; the
 * component is w6.g_2. Nothing is reported anywhere; collectionEnabled keeps the app's setting.
 */
package crash;

public class CrashReporter {
    public volatile boolean collectionEnabled;
}
