/*
 * Stand-in name for Koin's getViewModel (koin-androidx-viewmodel): the view model of the given
 * class from the owner's store, made by the Koin definition when the store has none yet.
 */
package helpers;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.koin.KoinExtKt;

import viewmodel.ViewModelStoreHolder;

public final class ViewModelHelper {
    private ViewModelHelper() {
    }

    public static <T extends ViewModel> T createViewModel(ComponentCallbacks component, Function0<?> storeProvider, KClass<T> type) {
        return KoinExtKt.getViewModel(ComponentCallbackExtKt.getKoin(component), null, null,
                () -> ((ViewModelStoreHolder) storeProvider.invoke()).owner, type, null);
    }
}
