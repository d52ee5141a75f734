/*
 * Stand-in for Firebase Analytics, which needs Google's servers: the events the app logs are kept
 * in memory (a.events), in the order logged, and go nowhere else.
 */
package com.google.firebase.analytics;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;

    public final Measurement a = new Measurement();

    /** The process-wide instance. */
    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics();
                }
            }
        }
        return instance;
    }

    /** The measurement client, which runs the logging tasks it is given. */
    public static final class Measurement {
        public final List<String> events = new CopyOnWriteArrayList<>();

        public void b(Runnable task) {
            task.run();
        }
    }
}
