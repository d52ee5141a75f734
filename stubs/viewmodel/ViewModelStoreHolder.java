/*
 * Stand-in name for Koin's org.koin.androidx.viewmodel.ViewModelOwner: the store that keeps a
 * component's view models, and the component.
 */
package viewmodel;

import androidx.lifecycle.ViewModelStore;
import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ViewModelStoreHolder {
    public final ViewModelOwner owner;

    public ViewModelStoreHolder(ViewModelStore store, SavedStateRegistryOwner stateRegistry) {
        this.owner = new ViewModelOwner(store, stateRegistry);
    }
}
