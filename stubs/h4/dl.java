/*
 * Stand-in name for kotlin.jvm.internal.Intrinsics, as the app's decompiled code calls it:
 * f = checkNotNullParameter, e = checkNotNullExpressionValue, a = areEqual,
 * m = throwUninitializedPropertyAccessException.
 */
package h4;

import kotlin.jvm.internal.Intrinsics;

public class dl {
    protected dl() {
    }

    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void m(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
