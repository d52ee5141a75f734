/*
 * Supplies the CrashReporter singleton by taking it from the DefaultApp component lookup instead
 * of constructing one. If that lookup returns null, it stops with a NullPointerException carrying
 * a descriptive message.
 */
package app.di;

import crash.CrashReporter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import platform.DefaultApp;
import org.koin.core.scope.Scope;

import java.util.Objects;

public final class CrashlyticsDefinition extends Lambda implements Function2 {
    public static final CrashlyticsDefinition INSTANCE = new CrashlyticsDefinition();

    public CrashlyticsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(final Object obj, final Object args) {
        Scope $this$single = (Scope) obj;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        // The Koin parameters are checked for null but never read.
        Intrinsics.checkNotNullParameter((DefinitionParameters) args, "it");
        CrashReporter crashReporter = DefaultApp.getInstance().get(CrashReporter.class);
        Objects.requireNonNull(crashReporter, "FirebaseCrashlytics component is not present.");
        return crashReporter;
    }
}
