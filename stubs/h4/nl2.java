/*
 * Stand-in name for Play services' RuntimeRemoteException: a RemoteException of a maps call,
 * rethrown unchecked.
 */
package h4;

import android.os.RemoteException;

public final class nl2 extends RuntimeException {
    public nl2(RemoteException cause) {
        super(cause);
    }
}
