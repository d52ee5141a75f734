/*
 * Zero-argument Kotlin function used as the lazy initializer for the fragment's view model. It
 * resolves UpdateDataViewModel from Koin's root scope and uses the owner function to pick the
 * ViewModelStore the model belongs to.
 */
package app.updatedata;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;

/**
 * Provider class for getting the {@link UpdateDataViewModel} of the given fragment.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Function0 owner;

    public ViewModelFactoryProvider(Fragment fragment, Function0 owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Function0 owner = this.owner;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(UpdateDataViewModel.class);
        // Koin is reached through the fragment, and the null arguments are left to Koin's
        // defaults. In UpdateDataDialogFragment, owner is a ViewModelOwnerProvider, so the model
        // lives in the host activity's store.
        return ScopeExtKt.getViewModel(ComponentCallbackExtKt.getKoin(fragment).getScopeRegistry().getRootScope(), null, null, owner, viewModelClass, null);
    }
}
