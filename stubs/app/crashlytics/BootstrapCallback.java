/*
 * Stand-in for Crashlytics' whenAvailable handler of the analytics connector (the tree's
 * app.crashlytics.CrashlyticsBootstrap registers it): it notes that the connector is there.
 */
package app.crashlytics;

import android.util.Log;

import providers.ServiceHolder;
import providers.Subscribable;

public final class BootstrapCallback implements Subscribable.Callback {
    public final CrashlyticsBootstrap bootstrap;

    public BootstrapCallback(CrashlyticsBootstrap bootstrap) {
        this.bootstrap = bootstrap;
    }

    @Override
    public void onProvided(ServiceHolder provider) {
        // This only logs; Crashlytics' handler also subscribes to analytics events.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "AnalyticsConnector now available.");
        }
    }
}
