/*
 * Checks that starting the application under Robolectric turns crash reporting on, both as a flag
 * stored in the crash reporter's private preferences and as live state on the resolved instance,
 * including its completed data-collection task. The runner starts the application, and with it the
 * global Koin context, before the test runs. That context is stopped afterwards so the next
 * application start can register its modules again.
 */
package app.crashlytics;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application's start turns crash reporting on through CrashReporter.applyCollectionEnabled. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportingStartTest {
    @After
    public void tearDown() {
        // Koin refuses a second start while one is running, so each test stops the global context
        // the application started.
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void startEnablesAndStoresCollection() {
        Application app = RuntimeEnvironment.getApplication();
        // The flag is read with a default of false, so the assertion passes only if a true value
        // was actually written.
        SharedPreferences preferences = app.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        assertTrue(preferences.getBoolean("firebase_crashlytics_collection_enabled", false));

        w6.g_2 crashlytics = o6.d_2.c().b(w6.g_2.class);
        assertTrue(crashlytics.collectionEnabled);
        // Both the boolean call and the field below must hold, so the task's success is checked on
        // top of collection being switched on.
        assertTrue(crashlytics.core.b.b());
        // The data-collection task completed once collection was on.
        assertTrue(crashlytics.core.b.e);
        assertTrue(crashlytics.core.b.d.a.isSuccessful());
    }
}
