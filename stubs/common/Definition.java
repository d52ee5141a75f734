/*
 * Stand-in name for Koin's ViewModelParameter (org.koin.androidx.viewmodel): id = the view-model
 * class, contract = its qualifier, factoryInitializer = its parameters, stateRegistryOwner and
 * defaultArgs = the saved-state owner and initial state.
 */
package common;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import arguments.ViewModelArgs;
import contract.ViewModelContract;
import identity.ViewModelId;
import kotlin.jvm.functions.Function0;

public final class Definition {
    public final ViewModelId<?> id;
    public final ViewModelContract<?> contract;
    public final Function0<? extends ViewModelArgs> factoryInitializer;
    public final SavedStateRegistryOwner stateRegistryOwner;
    public final Bundle defaultArgs;

    public Definition(ViewModelId<?> id, ViewModelContract<?> contract, Function0<? extends ViewModelArgs> factoryInitializer,
            SavedStateRegistryOwner stateRegistryOwner, Bundle defaultArgs) {
        this.id = id;
        this.contract = contract;
        this.factoryInitializer = factoryInitializer;
        this.stateRegistryOwner = stateRegistryOwner;
        this.defaultArgs = defaultArgs;
    }
}
