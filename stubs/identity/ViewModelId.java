/*
 * Stand-in name for the view-model class of Koin's ViewModelParameter (clazz).
 */
package identity;

import kotlin.reflect.KClass;

public final class ViewModelId<T> {
    public final KClass<T> type;

    public ViewModelId(KClass<T> type) {
        this.type = type;
    }
}
