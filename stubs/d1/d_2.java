/*
 * Stand-in name for lifecycle's ViewModelInitializer (newer lifecycle): the view-model class and
 * the function that makes one from the creation extras.
 */
package d1;

import kotlin.jvm.functions.Function1;

public final class d_2<T> {
    public final Class<T> clazz;
    public final Function1<a_2, T> initializer;

    public d_2(Class<T> clazz, Function1<a_2, T> initializer) {
        this.clazz = clazz;
        this.initializer = initializer;
    }
}
