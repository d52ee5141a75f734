/*
 * Stand-in name for lifecycle's ViewModelProvider with creation extras (newer lifecycle):
 * b(key, type) = get(key, type). It hands on to the served ViewModelProvider; a d1.b_2 factory
 * gets the extras.
 */
package androidx.lifecycle;

public final class f0_2 {
    private final ViewModelProvider provider;

    public f0_2(ViewModelStore store, ViewModelProvider.Factory factory, d1.a_2 extras) {
        ViewModelProvider.Factory withExtras = factory;
        if (factory instanceof d1.b_2) {
            withExtras = new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return ((d1.b_2) factory).a(modelClass, extras);
                }
            };
        }
        this.provider = new ViewModelProvider(store, withExtras);
    }

    public <T extends ViewModel> T b(String key, Class<T> modelClass) {
        return provider.get(key, modelClass);
    }
}
