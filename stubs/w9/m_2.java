/*
 * Stand-in name for kotlin.collections.EmptySet: v = the empty set (the no-annotations set that
 * the generated adapters of data/model pass to Moshi).
 */
package w9;

import java.lang.annotation.Annotation;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class m_2 {
    public static final Set<Annotation> v = SetsKt.emptySet();

    private m_2() {
    }
}
