/*
 * Stand-in name for kotlin.Unit's one instance.
 */
package lang;

import kotlin.Unit;

public final class UnitType {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitType() {
    }
}
