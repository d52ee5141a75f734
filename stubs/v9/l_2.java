/*
 * Stand-in name for kotlin.Unit: a is Unit.INSTANCE.
 */
package v9;

import kotlin.Unit;

public final class l_2 {
    public static final Unit a = Unit.INSTANCE;

    private l_2() {
    }
}
