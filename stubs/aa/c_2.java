/*
 * Stand-in name for Kotlin's ContinuationImpl (kotlin.coroutines.jvm.internal), the base of a
 * suspend function's continuation: h(result) = invokeSuspend.
 */
package aa;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    @SuppressWarnings("unchecked")
    public c_2(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }

    public abstract Object h(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return h(result);
    }
}
