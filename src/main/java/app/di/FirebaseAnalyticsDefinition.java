/*
 * Returns one process-wide FirebaseAnalytics object kept in the static AnalyticsHolder.instance,
 * creating it on the first call from the DefaultApp application context. Since the object lives in
 * that static field, later calls return the same one even if this definition runs again.
 */
package app.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import platform.DefaultApp;
import org.koin.core.scope.Scope;

public final class FirebaseAnalyticsDefinition extends Lambda implements Function2 {
    public static final FirebaseAnalyticsDefinition INSTANCE = new FirebaseAnalyticsDefinition();

    public FirebaseAnalyticsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(final Object obj, final Object args) {
        Scope $this$single = (Scope) obj;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter((DefinitionParameters) args, "it");

        // lazily creates the shared analytics instance with double-checked locking
        if (AnalyticsHolder.instance == null) {
            synchronized (AnalyticsHolder.lock) {
                // Re-checking under the lock keeps two threads that both saw null from each
                // creating an instance.
                if (AnalyticsHolder.instance == null) {
                    DefaultApp app = DefaultApp.getInstance();
                    app.checkNotDeleted();
                    AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.applicationContext);
                }
            }
        }
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.instance;
        // This throws rather than handing Koin a null if the field read after the block is still
        // empty.
        Intrinsics.checkNotNull(firebaseAnalytics);
        return firebaseAnalytics;
    }
}
