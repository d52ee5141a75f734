/*
 * Stand-in name for Kotlin's JvmClassMappingKt.getJavaClass (KClass.java): a(kClass) = the Java
 * class.
 */
package app.helpers;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class b_2 {
    private b_2() {
    }

    public static <T> Class<T> a(KClass<T> kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }
}
