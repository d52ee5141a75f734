/*
 * Stand-in name for Firebase's FirebaseApp (see platform.DefaultApp): c() = getInstance(),
 * b(type) = get(type).
 */
package o6;

import android.content.Context;

import platform.DefaultApp;

public final class d_2 extends DefaultApp {
    public d_2(Context context) {
        super(context);
    }

    public static d_2 c() {
        return (d_2) getInstance();
    }

    public <T> T b(Class<T> type) {
        return get(type);
    }
}
