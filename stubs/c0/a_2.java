/*
 * Stand-in name for androidx.core.content.ContextCompat, as the decompiled code calls it:
 * a(context, permission) = checkSelfPermission, b_2.b(context, id) = getDrawable; both hand on to
 * ContextCompat.
 */
package c0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class a_2 {
    private a_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static final class b_2 {
        private b_2() {
        }

        public static Drawable b(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
