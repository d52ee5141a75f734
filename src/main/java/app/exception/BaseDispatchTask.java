package app.exception;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class BaseDispatchTask extends MainCoroutineDispatcher implements Delay {
    /**
     * The marker argument is not used, so both constructors build the same state.
     */
    public BaseDispatchTask(DefaultConstructorMarker marker) {
    }

    public BaseDispatchTask() {
    }
}
