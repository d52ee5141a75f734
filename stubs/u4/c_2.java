/*
 * Stand-in name for Play services' MarkerOptions, as the app's StatsViewModel fills it:
 * v = position, w = title, x = snippet, y = icon. com.google.android.gms.maps.model.MarkerOptions
 * extends it and reads the same fields.
 */
package u4;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public class c_2 {
    public LatLng v;
    public String w;
    public String x;
    public BitmapDescriptor y;

    public c_2() {
    }
}
