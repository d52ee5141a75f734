/*
 * Stand-in name for Koin itself (org.koin.core.Koin): a = the scope registry, c = the logger
 * (handed to the real Koin when modules load or eager instances are made),
 * b(koin, modules) = loadModules(modules).
 */
package h4;

import java.util.List;

import org.koin.core.Koin;
import org.koin.core.logger.Logger;

public final class o70 {
    public final Koin real;
    public final ic.a_2 a;
    public Logger c;

    public o70(Koin real) {
        this.real = real;
        a = new ic.a_2(real.getScopeRegistry());
        c = real.getLogger();
    }

    /** Hands the logger set in c on to the real Koin. */
    public void syncLogger() {
        if (c != real.getLogger()) {
            real.setupLogger(c);
        }
    }

    public static void b(o70 koin, List<?> modules) {
        koin.syncLogger();
        koin.real.loadModules(fc.a_2.unwrap(modules), false);
    }
}
