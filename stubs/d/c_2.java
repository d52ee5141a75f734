/*
 * Stand-in name for RxJava 2's Exceptions.throwIfFatal (relocated static): d(error) rethrows a fatal
 * error (VirtualMachineError, ThreadDeath, LinkageError) and lets any other pass.
 */
package d;

import io.reactivex.exceptions.Exceptions;

public final class c_2 {
    private c_2() {
    }

    public static void d(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
