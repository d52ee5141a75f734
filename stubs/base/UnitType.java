/*
 * Stand-in name for kotlin.Unit: INSTANCE is Unit.INSTANCE.
 */
package base;

import kotlin.Unit;

public final class UnitType {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitType() {
    }
}
