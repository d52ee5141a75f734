package app.updatedata;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The update coroutine that UpdateDataDialogFragment launches: runs the view model's
 * updateDataContinuation() (download, install, then the completed state).
 */
public final class UpdateDataContinuation implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final UpdateDataViewModel viewModel;

    /**
     * completion is not stored. Each invoke hands its own continuation on, and the scope goes
     * unused.
     */
    public UpdateDataContinuation(UpdateDataViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return viewModel.updateDataContinuation(continuation);
    }
}
