/*
 * Stand-in name for Maps' MapsInitializer, which needs Google Play services: a(context, renderer,
 * callback) = initialize; the renderer asked for (LATEST unless null) is the one used, reported to
 * the callback at once. a_2 = Renderer.
 */
package s4;

import android.content.Context;

public final class b_2 {
    private static a_2 renderer;

    private b_2() {
    }

    public static synchronized int a(Context context, a_2 preferred, d_2 callback) {
        if (context == null) {
            throw new NullPointerException("Context is null");
        }
        if (renderer == null) {
            renderer = preferred != null ? preferred : a_2.LATEST;
        }
        if (callback != null) {
            callback.a(renderer);
        }
        // Always 0, where Play services can return errors.
        return 0;
    }

    public enum a_2 {
        LEGACY, LATEST
    }
}
