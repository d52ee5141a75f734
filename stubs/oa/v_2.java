/*
 * Stand-in name for kotlinx.coroutines' CoroutineExceptionHandler: r0(exception) = handleException
 * (the context is not used); a_2.v = its context key.
 */
package oa;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface v_2 extends CoroutineExceptionHandler {
    void r0(Throwable exception) throws Exception;

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        try {
            r0(exception);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The key holder. */
    final class a_2 {
        public static final CoroutineContext.Key<CoroutineExceptionHandler> v = CoroutineExceptionHandler.Key;

        private a_2() {
        }
    }
}
