/*
 * Stand-in name for Mobile Ads' settings manager (MobileAds.initialize), which needs Google's
 * servers. Initializing loads nothing: it runs the app's path and marks the SDK initialized.
 * a() = the instance; a = the lock, c = initializing, d = initialized, e = the second lock,
 * f = the settings manager (made by d(context)); c(context) initializes on the calling thread.
 */
package g3;

import android.content.Context;
import android.os.RemoteException;

public final class p2_2 {
    private static p2_2 instance;

    public final Object a = new Object();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public a_2 f;

    public static synchronized p2_2 a() {
        if (instance == null) {
            instance = new p2_2();
        }
        return instance;
    }

    public void d(Context context) {
        if (f == null) {
            f = new a_2();
        }
    }

    public void c(Context context) {
        f.initialize();
    }

    /** The settings manager: L1 = setInitializationStatusListener, m2 = setAdapterCreator. */
    public static final class a_2 {
        private o2_2 listener;

        public void L1(o2_2 listener) throws RemoteException {
            this.listener = listener;
        }

        public void m2(h4.v00 adapterCreator) throws RemoteException {
        }

        void initialize() {
            if (listener != null) {
                listener.a();
            }
        }
    }
}
