package app.di;

import checks.NullChecks;
import crash.CrashReporter;
import function.BinaryFunction;
import parameter.ParameterHolder;
import platform.DefaultApp;
import runtime.Lambda;
import scope.DependencyScope;

import java.util.Objects;

/**
 * Supplies the CrashReporter component from the default app instead of constructing one.
 */
public final class CrashlyticsDefinition extends Lambda implements BinaryFunction {
    public static final CrashlyticsDefinition INSTANCE = new CrashlyticsDefinition();

    public CrashlyticsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(final Object obj, final Object args) {
        DependencyScope $this$single = (DependencyScope) obj;
        NullChecks.checkParameter($this$single, "$this$single");
        NullChecks.checkParameter((ParameterHolder) args, "it");
        CrashReporter crashReporter = DefaultApp.getInstance().get(CrashReporter.class);
        // A null component fails at resolution with this message, rather than later when the
        // reporter is used.
        Objects.requireNonNull(crashReporter, "FirebaseCrashlytics component is not present.");
        return crashReporter;
    }
}
