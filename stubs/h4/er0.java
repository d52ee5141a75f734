/*
 * Stand-in name for Play services' BitmapDescriptor, as the app's StatsViewModel makes one
 * from the image its n4.g_2 returns; it is com.google.android.gms.maps.model.BitmapDescriptor.
 */
package h4;

import com.google.android.gms.maps.model.BitmapDescriptor;

public final class er0 extends BitmapDescriptor {
    public er0(Object image) {
        super(image);
    }
}
