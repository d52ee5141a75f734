/*
 * Stand-in name for Mobile Ads' flags: c(context) initializes them; Y7 = initialize on a background
 * thread.
 */
package h4;

import android.content.Context;

public final class er {
    public static final a_2 Y7 = new a_2("gads:init:init_on_bg_thread", Boolean.TRUE);

    private er() {
    }

    public static void c(Context context) {
        // No stored overrides to load: every flag keeps its default.
    }

    /** A flag: its key and default value. */
    public static final class a_2 {
        public final String key;
        public final Object defaultValue;

        public a_2(String key, Object defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }
    }
}
