/*
 * Stand-in name for lifecycle's InitializerViewModelFactory (newer lifecycle): makes a view model
 * with the initializer of its class; a(type, extras) = create with extras, create(type) = with
 * none.
 */
package d1;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class b_2 implements ViewModelProvider.Factory {
    private final d_2<?>[] initializers;

    public b_2(d_2<?>... initializers) {
        this.initializers = initializers;
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T a(Class<T> modelClass, a_2 extras) {
        for (d_2<?> initializer : initializers) {
            if (initializer.clazz == modelClass) {
                return (T) ((d_2<Object>) initializer).initializer.invoke(extras);
            }
        }
        throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Uses empty extras; lifecycle's factory throws UnsupportedOperationException without
        // extras.
        return a(modelClass, a_2.a_3.b);
    }
}
