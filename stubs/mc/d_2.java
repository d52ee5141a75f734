/*
 * Stand-in name for two R8-merged helpers of the app's libraries:
 * d(LatLng, zoom) = Play services' CameraUpdateFactory.newLatLngZoom (StatsViewModel), and
 * b(scope, owner, class) = Koin's Scope.getViewModel (the updatedata ViewModelFactoryProvider),
 * which hands on to koin-androidx-viewmodel 2.2.3.
 */
package mc;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.core.scope.Scope;

public final class d_2 {
    private d_2() {
    }

    public static CameraUpdate d(LatLng latLng, float zoom) {
        return CameraUpdateFactory.newLatLngZoom(latLng, zoom);
    }

    public static <T extends ViewModel> T b(Scope scope, Function0<ViewModelOwner> owner, KClass<T> viewModelClass) {
        return ScopeExtKt.getViewModel(scope, null, null, owner, viewModelClass, null);
    }
}
