/*
 * Builds the single AppServices instance from five dependencies resolved by type in the given
 * scope: RemoteConfig, ContributeDataService and AuthService, then j6.b_2 and FirebaseAnalytics.
 * AnalyticsModule registers it as Single, so this runs on the first lookup only.
 */
package app.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import service.AuthService;
import service.ContributeDataService;
import org.koin.core.parameter.DefinitionParameters;
import app.data.repository.AppServices;
import org.koin.core.scope.Scope;
import config.RemoteConfig;

public final class AnalyticsRepositoryDefinition extends Lambda implements Function2 {
    public static final AnalyticsRepositoryDefinition INSTANCE = new AnalyticsRepositoryDefinition();

    public AnalyticsRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(final Object obj, final Object args) {
        Scope $this$single = (Scope) obj;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter((DefinitionParameters) args, "it");
        // Arguments go to the AppServices constructor by position in the order RemoteConfig,
        // ContributeDataService, AuthService, j6.b_2, FirebaseAnalytics, and each get fails if its
        // type is not registered in the container.
        RemoteConfig analyticsTracker = (RemoteConfig) $this$single.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
        ContributeDataService analyticsEventSource = (ContributeDataService) $this$single.get(Reflection.getOrCreateKotlinClass(ContributeDataService.class), null, null);
        AuthService analyticsSession = (AuthService) $this$single.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null);
        return new AppServices(analyticsTracker, analyticsEventSource, analyticsSession, (j6.b_2) $this$single.get(Reflection.getOrCreateKotlinClass(j6.b_2.class), null, null), (FirebaseAnalytics) $this$single.get(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, null));
    }
}
