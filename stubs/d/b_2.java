/*
 * Stand-in name for kotlin.collections listOf: c(x) = listOf(x), d(array) = listOf(vararg).
 */
package d;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class b_2 {
    private b_2() {
    }

    public static <T> List<T> c(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> d(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
