/*
 * Stand-in for the Firebase Analytics task that logs one event (see FirebaseAnalytics here).
 */
package o4;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class x1_2 implements Runnable {
    private final FirebaseAnalytics.Measurement measurement;
    private final String name;
    private final Bundle params;

    public x1_2(FirebaseAnalytics.Measurement measurement, String origin, String name, Bundle params, boolean fromApp) {
        this.measurement = measurement;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        // Only the event name is recorded, and origin, params and fromApp are ignored. Firebase
        // logs the event with its params.
        measurement.events.add(name);
    }
}
