/*
 * Passes an exception given to r0 to the handler returned by Thread's
 * getUncaughtExceptionPreHandler, which is found by reflection, and does so only when the SDK
 * level is 26 or 27. The method lookup runs on the first such call. Its result, a Method or null,
 * is kept in _preHandler for later calls.
 */
package app.exception;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import oa.v_2;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements v_2 {
    /**
     * While this field holds this, the lookup has not run yet. Afterwards it holds the found
     * Method or null, so a failed lookup is not retried.
     */
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(v_2.a_2.v);
    }

    @Override
    public final void r0(Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Method method;
        // True only for SDK levels 26 and 27; on any other level r0 does nothing.
        if (((Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) ? 1 : 0) != 0) {
            Object prevPreHandler = this._preHandler;
            if (prevPreHandler != this) {
                method = (Method) prevPreHandler;
            } else {
                // Look up the hidden public static getter once and cache it (or null)
                try {
                    Method it = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    int it2 = it.getModifiers();
                    boolean publicStatic = Modifier.isPublic(it2) && Modifier.isStatic(it2);
                    if (!publicStatic) {
                        it = null;
                    }
                    method = it;
                } catch (Throwable th) {
                    method = null;
                }
                this._preHandler = method;
            }
            // The getter is static, so no receiver is passed. Exceptions thrown by invoke
            // propagate to the caller of r0.
            Object invoke = method != null ? method.invoke(null) : null;
            // A null or non-handler result means the exception is not forwarded.
            Thread.UncaughtExceptionHandler handler = invoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) invoke : null;
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
