/*
 * Stand-in name for Play services' Marker, as the app's StatsViewModel reads it: a = the
 * marker's delegate, a.x() = showInfoWindow. com.google.android.gms.maps.model.Marker extends it.
 */
package u4;

import android.os.RemoteException;

import com.google.android.gms.maps.model.Marker;

public abstract class b_2 {
    public final Delegate a = new Delegate();

    protected b_2() {
    }

    /** The marker's delegate, as the app's code reaches it. */
    public final class Delegate {
        public void x() throws RemoteException {
            ((Marker) b_2.this).showInfoWindow();
        }
    }
}
