/*
 * Stand-in name for androidx.core's ViewCompat, as a merged class uses it: a = the view animators,
 * i_2.i(view) = getElevation (handed on to ViewCompat).
 */
package o0;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class y {
    public static final WeakHashMap<View, e0_2> a = new WeakHashMap<>();

    private y() {
    }

    public static final class i_2 {
        private i_2() {
        }

        public static float i(View view) {
            return ViewCompat.getElevation(view);
        }
    }
}
