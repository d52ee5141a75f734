/*
 * Stand-in name for Play services' IBitmapDescriptorFactory, the delegate of
 * BitmapDescriptorFactory: i() = defaultMarker(), the image of the default (red) marker, which
 * h4.er0 wraps.
 */
package n4;

import android.os.RemoteException;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public class g_2 {
    public g_2() {
    }

    public Object i() throws RemoteException {
        return BitmapDescriptorFactory.HUE_RED;
    }
}
