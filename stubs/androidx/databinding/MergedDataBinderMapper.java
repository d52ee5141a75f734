/*
 * Stands in for androidx.databinding.MergedDataBinderMapper of the data-binding runtime
 * (androidx.databinding:databinding-runtime, not served on Maven Central): asks each added mapper,
 * and the mappers it depends on, in turn. A mapper added by name (a package holding a
 * DataBinderMapperImpl) is loaded when a lookup first misses.
 */
package androidx.databinding;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();
    private final List<String> mFeatureBindingMappers = new CopyOnWriteArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    protected void addMapper(String featureName) {
        mFeatureBindingMappers.add(featureName + ".DataBinderMapperImpl");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return find(mapper -> mapper.getDataBinder(bindingComponent, view, layoutId), null);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return find(mapper -> mapper.getDataBinder(bindingComponent, view, layoutId), null);
    }

    @Override
    public int getLayoutId(String tag) {
        return find(mapper -> mapper.getLayoutId(tag), 0);
    }

    /** The first mapper's answer that isn't {@code none}, loading the mappers added by name when all miss. */
    private <T> T find(Function<DataBinderMapper, T> lookup, T none) {
        for (DataBinderMapper mapper : mMappers) {
            T found = lookup.apply(mapper);
            if (found != null && !found.equals(none)) {
                return found;
            }
        }
        return loadFeatures() ? find(lookup, none) : none;
    }

    /** Loads the mappers added by name; true when one more was found. */
    private boolean loadFeatures() {
        boolean foundNewMapper = false;
        for (String name : mFeatureBindingMappers) {
            try {
                Class<?> mapperClass = Class.forName(name);
                if (DataBinderMapper.class.isAssignableFrom(mapperClass)) {
                    addMapper((DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance());
                    mFeatureBindingMappers.remove(name);
                    foundNewMapper = true;
                }
            } catch (ClassNotFoundException ignored) {
                // Not built into this app.
            } catch (ReflectiveOperationException e) {
                // The library logs a mapper that cannot be built and goes on with the other names.
                // This stub throws instead.
                throw new IllegalStateException("unable to add feature mapper for " + name, e);
            }
        }
        return foundNewMapper;
    }
}
