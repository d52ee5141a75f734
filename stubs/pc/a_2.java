/*
 * Stand-in name for Timber, as the app's decompiled code logs through it: a.c() = debug,
 * a.a() = info; each hands on to timber.log.Timber.
 */
package pc;

import timber.log.Timber;

public final class a_2 {
    public static final Forest a = new Forest();

    private a_2() {
    }

    public static final class Forest {
        public void a(String message) {
            Timber.i(message);
        }

        public void c(String message) {
            Timber.d(message);
        }
    }
}
