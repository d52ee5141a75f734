/*
 * Zero-argument function that wraps the host activity's ViewModelStore in a Koin ViewModelOwner,
 * so a view model resolved with it is kept by the activity rather than the fragment.
 */
package app.updatedata;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * Builds the view model owner from the store of the fragment's host activity.
 */
public final class ViewModelOwnerProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ViewModelOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must run only after attachment. The same activity serves as both the store source
        // and the owner's second argument.
        ComponentActivity storeOwner = this.fragment.requireActivity();
        FragmentActivity activity = this.fragment.requireActivity();
        ViewModelStore store = storeOwner.getViewModelStore();
        return new ViewModelOwner(store, activity);
    }
}
