package app.exception;

import kotlin.jvm.internal.DefaultConstructorMarker;
import oa.d0_2;
import oa.e1_2;

public abstract class BaseDispatchTask extends e1_2 implements d0_2 {
    /**
     * The element argument is not used, so both constructors build the same state.
     */
    public BaseDispatchTask(DefaultConstructorMarker element) {
    }

    public BaseDispatchTask() {
    }
}
