/*
 * Stand-in name for Koin's KoinApplication (org.koin.core.KoinApplication): b.a() = init(),
 * a = koin, a() = createEagerInstances().
 */
package yb;

import org.koin.core.KoinApplication;

import h4.o70;

public final class a_2 {
    public static final Companion b = new Companion();

    public final KoinApplication real;
    public final o70 a;

    private a_2(KoinApplication real) {
        this.real = real;
        a = new o70(real.getKoin());
    }

    public void a() {
        a.syncLogger();
        real.createEagerInstances();
    }

    public static final class Companion {
        private Companion() {
        }

        public a_2 a() {
            return new a_2(KoinApplication.init());
        }
    }
}
