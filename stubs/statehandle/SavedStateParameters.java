/*
 * Stand-in name for Koin's view-model parameters with the SavedStateHandle put first (what Koin's
 * StateViewModelFactory passes).
 */
package statehandle;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.SavedStateHandle;

import arguments.ViewModelArgs;

public final class SavedStateParameters extends ViewModelArgs {
    public SavedStateParameters(SavedStateHandle handle, List<?> values) {
        super(withHandle(handle, values));
    }

    private static List<Object> withHandle(SavedStateHandle handle, List<?> values) {
        List<Object> all = new ArrayList<>();
        all.add(handle);
        all.addAll(values);
        return all;
    }
}
