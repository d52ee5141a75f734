/*
 * Stand-in name for Play Core's binder-to-interface converter: b(binder) = asInterface.
 */
package h6;

import android.os.IBinder;

public interface j_2 {
    Object b(IBinder binder);
}
