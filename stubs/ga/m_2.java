/*
 * Stand-in name for kotlin.jvm.internal.Reflection: a(Class) = getOrCreateKotlinClass.
 */
package ga;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class m_2 {
    private m_2() {
    }

    public static <T> KClass<T> a(Class<T> type) {
        return (KClass<T>) Reflection.getOrCreateKotlinClass(type);
    }
}
