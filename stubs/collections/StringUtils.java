/*
 * Stand-in name for Kotlin's CollectionsKt.plus(collection, element): a new list with the element added.
 */
package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static <T> List<T> append(Collection<? extends T> list, T element) {
        return CollectionsKt.plus(list, element);
    }
}
