/*
 * Stand-in name for Firebase's FirebaseApp (see platform.DefaultApp): c() = getInstance(),
 * b(type) = get(type), a() = checkNotDeleted(), a = the application context.
 */
package o6;

import android.content.Context;

import platform.DefaultApp;

public final class d_2 extends DefaultApp {
    public final Context a;

    public d_2(Context context) {
        super(context);
        a = applicationContext;
    }

    public static d_2 c() {
        return (d_2) getInstance();
    }

    public <T> T b(Class<T> type) {
        return get(type);
    }

    public void a() {
        checkNotDeleted();
    }
}
