/*
 * Stand-in name for Mobile Ads' log: b = info, f = debug, h = error, under the tag "Ads".
 */
package h4;

import android.util.Log;

public final class r90 {
    private r90() {
    }

    public static void b(String message) {
        Log.i("Ads", message);
    }

    public static void f(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
