/*
 * Stand-in name for Play services' GoogleMap, as the app's StatsViewModel and DismissListener
 * use it: a = the map's delegate (a.clear()), a(MarkerOptions) = addMarker,
 * b(CameraUpdate) = animateCamera, b_2 = OnCameraMoveListener (a() = onCameraMove).
 * com.google.android.gms.maps.GoogleMap extends it, so both names are the one map; every member
 * hands on to GoogleMap.
 */
package s4;

import android.os.RemoteException;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;

public abstract class a_2 {
    public final Delegate a = new Delegate();

    protected a_2() {
    }

    public final u4.b_2 a(u4.c_2 options) {
        MarkerOptions markerOptions = options instanceof MarkerOptions ? (MarkerOptions) options
                : new MarkerOptions().position(options.v).title(options.w).snippet(options.x).icon(options.y);
        return map().addMarker(markerOptions);
    }

    public final void b(CameraUpdate update) {
        map().animateCamera(update);
    }

    private GoogleMap map() {
        return (GoogleMap) this;
    }

    /** The map's delegate, as the app's code reaches it. */
    public final class Delegate {
        public void clear() throws RemoteException {
            map().clear();
        }
    }

    public interface b_2 extends GoogleMap.OnCameraMoveListener {
        void a();

        @Override
        default void onCameraMove() {
            a();
        }
    }
}
