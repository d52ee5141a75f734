/*
 * Stand-in name for kotlin.collections: m(iterable) = collectionSizeOrDefault(iterable, 10).
 */
package w9;

import kotlin.collections.CollectionsKt;

public final class e_2 {
    private e_2() {
    }

    public static int m(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
