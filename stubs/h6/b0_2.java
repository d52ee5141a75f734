/*
 * Stand-in name for Play Core's asset-module service proxy over a remote binder.
 */
package h6;

import android.os.IBinder;

public final class b0_2 implements d0_2 {
    public final IBinder remote;

    public b0_2(IBinder remote) {
        this.remote = remote;
    }
}
