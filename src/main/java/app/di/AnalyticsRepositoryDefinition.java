package app.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import checks.NullChecks;
import config.AnalyticsConfig;
import events.AnalyticsEventSource;
import events.AnalyticsSession;
import function.BinaryFunction;
import parameter.ParameterHolder;
import app.data.repository.AppServices;
import runtime.KotlinClasses;
import runtime.Lambda;
import scope.DependencyScope;
import tracking.AnalyticsTracker;

/**
 * Assembles AppServices from the four analytics entries in CoreModule plus FirebaseAnalytics from
 * AnalyticsModule.
 */
public final class AnalyticsRepositoryDefinition extends Lambda implements BinaryFunction {
    public static final AnalyticsRepositoryDefinition INSTANCE = new AnalyticsRepositoryDefinition();

    public AnalyticsRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(final Object obj, final Object args) {
        DependencyScope $this$single = (DependencyScope) obj;
        NullChecks.checkParameter($this$single, "$this$single");
        NullChecks.checkParameter((ParameterHolder) args, "it");
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) $this$single.get(KotlinClasses.of(AnalyticsTracker.class), null, null);
        AnalyticsEventSource analyticsEventSource = (AnalyticsEventSource) $this$single.get(KotlinClasses.of(AnalyticsEventSource.class), null, null);
        AnalyticsSession analyticsSession = (AnalyticsSession) $this$single.get(KotlinClasses.of(AnalyticsSession.class), null, null);
        // All five lookups are unqualified, so each type may have only one unnamed registration.
        return new AppServices(analyticsTracker, analyticsEventSource, analyticsSession, (AnalyticsConfig) $this$single.get(KotlinClasses.of(AnalyticsConfig.class), null, null), (FirebaseAnalytics) $this$single.get(KotlinClasses.of(FirebaseAnalytics.class), null, null));
    }
}
