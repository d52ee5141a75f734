/*
 * Constructs a StatsViewModel from two container lookups, Application then DataRepository, in the
 * scope Koin passes in. Registered as a Factory in ViewModelModule, it yields a new ViewModel per
 * request.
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
import app.speedlimit.map.StatsViewModel;

public final class StatsViewModelDefinition extends Lambda implements Function2 {
    public static final StatsViewModelDefinition INSTANCE = new StatsViewModelDefinition();

    public StatsViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(final Object obj, final Object args) {
        Scope $this$viewModel = (Scope) obj;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter((DefinitionParameters) args, "it");
        // Lookups go by type with no qualifier or parameters; DataRepository is a Single, so this
        // ViewModel shares it with the others built from it.
        return new StatsViewModel((Application) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null));
    }
}
