/*
 * Stand-in for Firebase's default FirebaseApp, which needs Google's servers. Firebase makes the
 * default app when the process starts; here it is made on first use, for the application of the
 * process (under Robolectric each test brings a new application, which counts as a new process).
 * It hands out the components the app asks for by type: Crashlytics (w6.g_2, also
 * crash.CrashReporter) and Remote Config (x7.l_2). A type without a component gives null.
 */
package platform;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

public class DefaultApp {
    private static volatile DefaultApp instance;

    public final Context applicationContext;
    private final Context owner;
    private final Class<?>[] componentTypes = {w6.g_2.class, x7.l_2.class};
    private final Object[] components = new Object[componentTypes.length];

    protected DefaultApp(Context context) {
        owner = context;
        Context application = context.getApplicationContext();
        applicationContext = application != null ? application : context;
    }

    public static DefaultApp getInstance() {
        Application application = ActivityThread.currentApplication();
        synchronized (DefaultApp.class) {
            // A new application replaces the instance, so components made for an earlier
            // application are not reused.
            if (instance == null || instance.owner != application) {
                if (application == null) {
                    throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                            + "Make sure to call FirebaseApp.initializeApp(Context) first.");
                }
                instance = new o6.d_2(application);
            }
            return instance;
        }
    }

    public <T> T get(Class<T> type) {
        checkNotDeleted();
        for (int i = 0; i < componentTypes.length; i++) {
            if (type.isAssignableFrom(componentTypes[i])) {
                synchronized (components) {
                    if (components[i] == null) {
                        components[i] = create(componentTypes[i]);
                    }
                    return type.cast(components[i]);
                }
            }
        }
        return null;
    }

    private Object create(Class<?> type) {
        if (type == w6.g_2.class) {
            return new w6.g_2((o6.d_2) this);
        }
        return new x7.l_2(applicationContext);
    }

    /** The default app is never deleted here (nothing deletes it), so this always passes. */
    public void checkNotDeleted() {
    }
}
