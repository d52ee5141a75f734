/*
 * Stand-in name for kotlin.collections ArraysKt: g(array) = asList.
 */
package w9;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class d_2 {
    private d_2() {
    }

    public static <T> List<T> g(T[] array) {
        return ArraysKt.asList(array);
    }
}
