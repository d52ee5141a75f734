/*
 * Stand-in name for Koin's GlobalContext (org.koin.core.context.GlobalContext) as start-up uses it:
 * w = the instance (also the start-up lock), c(application) = register(application), which fails
 * if a Koin application is already started.
 */
package ac;

import org.koin.core.context.GlobalContext;

public final class a_2 {
    public static final a_2 w = new a_2();
    /** The Maps bitmap-descriptor factory, as the exceed-point map reads it. */
    public static final n4.g_2 e0 = new n4.g_2();

    private a_2() {
    }

    public void c(yb.a_2 application) {
        GlobalContext.INSTANCE.register(application.real);
    }
}
