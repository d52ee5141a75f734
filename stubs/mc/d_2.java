/*
 * Stand-in name for a helper of the app's libraries:
 * d(LatLng, zoom) = Play services' CameraUpdateFactory.newLatLngZoom (StatsViewModel).
 */
package mc;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

public final class d_2 {
    private d_2() {
    }

    public static CameraUpdate d(LatLng latLng, float zoom) {
        return CameraUpdateFactory.newLatLngZoom(latLng, zoom);
    }
}
