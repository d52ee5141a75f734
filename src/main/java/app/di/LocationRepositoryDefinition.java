/*
 * Builds the single DataRepository from Context, AppEnvironment and AppServices, each resolved by
 * type without a qualifier from the scope passed in.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import app.data.repository.AppEnvironment;
import app.data.repository.AppServices;
import app.data.repository.DataRepository;
import org.koin.core.scope.Scope;

public final class LocationRepositoryDefinition extends Lambda implements Function2 {
    public static final LocationRepositoryDefinition INSTANCE = new LocationRepositoryDefinition();

    public LocationRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(final Object obj, final Object args) {
        Scope $this$single = (Scope) obj;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter((DefinitionParameters) args, "it");
        // AppEnvironment and AppServices are themselves singles from AnalyticsModule, so resolving
        // DataRepository first triggers their construction and, through them, the CoreModule
        // entries they need. A failure in any of those fails this call.
        return new DataRepository((Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AppEnvironment) $this$single.get(Reflection.getOrCreateKotlinClass(AppEnvironment.class), null, null), (AppServices) $this$single.get(Reflection.getOrCreateKotlinClass(AppServices.class), null, null));
    }
}
