/*
 * Builds a SplashViewModel from the Application and DataRepository in the Koin scope it receives.
 * ViewModelModule registers it under SplashViewModel as a Factory, so each lookup runs this and
 * returns a new object.
 */
package app.di;

import android.app.Application;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import app.data.repository.DataRepository;
import org.koin.core.scope.Scope;
import splash.SplashViewModel;

public final class SpeedLimitViewModelDefinition extends Lambda implements Function2 {
    public static final SpeedLimitViewModelDefinition INSTANCE = new SpeedLimitViewModelDefinition();

    public SpeedLimitViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(final Object obj, final Object args) {
        Scope $this$viewModel = (Scope) obj;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        // The call-site parameters are checked only for null and are not passed on.
        Intrinsics.checkNotNullParameter((DefinitionParameters) args, "it");
        // DataRepository resolves to the single shared instance registered in AnalyticsModule.
        return new SplashViewModel((Application) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null));
    }
}
