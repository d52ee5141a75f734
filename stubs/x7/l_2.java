/*
 * Stand-in name for Firebase Remote Config's component: c() = the default FirebaseRemoteConfig
 * (x7.c_2), made once.
 */
package x7;

import android.content.Context;

public final class l_2 {
    private final Context context;
    private c_2 instance;

    public l_2(Context context) {
        this.context = context;
    }

    public synchronized c_2 c() {
        if (instance == null) {
            instance = new c_2(context);
        }
        return instance;
    }
}
