/*
 * Stand-in name for RxJava 2's ObjectHelper.verifyPositive.
 */
package validation;

import io.reactivex.internal.functions.ObjectHelper;

public final class Validation {
    private Validation() {
    }

    public static int requirePositive(int value, String name) {
        return ObjectHelper.verifyPositive(value, name);
    }
}
