package app.di;

import android.app.Application;

import penaltycheck.PenaltyCheckViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import app.data.repository.DataRepository;
import org.koin.core.scope.Scope;

public final class HistoryViewModelDefinition extends Lambda implements Function2 {
    public static final HistoryViewModelDefinition INSTANCE = new HistoryViewModelDefinition();

    public HistoryViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(final Object obj, final Object args) {
        // This follows the same pattern as the other ViewModel definitions: it resolves
        // Application and DataRepository from the scope, and the unused parameter holder must
        // still be non-null.
        Scope $this$viewModel = (Scope) obj;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter((DefinitionParameters) args, "it");
        return new PenaltyCheckViewModel((Application) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null));
    }
}
