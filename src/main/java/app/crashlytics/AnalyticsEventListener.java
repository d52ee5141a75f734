/*
 * Routes analytics events carried in a Bundle. It logs each message at verbose level, then reads
 * the event name and its params bundle, and hands both to one of two handlers chosen by the
 * params' "_o" origin value.
 */
package app.crashlytics;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

// Passes analytics events to the Crashlytics handler or to the other handler, chosen by the event's origin.
public final class AnalyticsEventListener implements s6.a_2.b_2 {
    public y6.b_2 crashlyticsListener;
    public y6.b_2 otherListener;

    public final void a(int id, Bundle extras) {
        String format = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", id, extras);
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", format, null);
        }

        // Events without a name are dropped after logging. A missing params bundle is replaced by
        // an empty one, so a handler never receives null params.
        String string = extras.getString("name");
        if (string != null) {
            Bundle bundle = extras.getBundle("params");
            if (bundle == null) {
                bundle = new Bundle();
            }
            // Only an origin of exactly "clx" selects crashlyticsListener; any other or absent
            // origin goes to otherListener. If the chosen handler is unset, the event is skipped.
            y6.b_2 handler = "clx".equals(bundle.getString("_o")) ? crashlyticsListener : otherListener;
            if (handler != null) {
                handler.b(string, bundle);
            }
        }
    }
}
