/*
 * Stand-in name for kotlin.jvm.internal.Intrinsics, as the app's DI code calls it:
 * checkParameter = checkNotNullParameter, checkNotNull = checkNotNull.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
