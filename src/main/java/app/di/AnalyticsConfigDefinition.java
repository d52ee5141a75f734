/*
 * Koin single definition that resolves a Context from the scope and returns a j6.f_2 wrapping a
 * j6.i_2 built on that context.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AnalyticsConfigDefinition extends Lambda implements Function2 {
    public static final AnalyticsConfigDefinition INSTANCE = new AnalyticsConfigDefinition();

    public AnalyticsConfigDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        Context applicationContext = context.getApplicationContext();
        // Prefers the application context, so the single instance is not tied to the lifetime of
        // the given context. It falls back to the given context when getApplicationContext returns
        // null.
        Context context2 = applicationContext != null ? applicationContext : context;
        return new j6.f_2(new j6.i_2(context2));
    }
}
