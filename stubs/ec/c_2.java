/*
 * Stand-in name for Koin's Logger (org.koin.core.logger.Logger): c(level) = isAt(level),
 * b(level, message) = log(level, message).
 */
package ec;

import org.koin.core.logger.Logger;

public abstract class c_2 extends Logger {
    protected c_2(b_2 level) {
        super(level.real());
    }

    public final boolean c(b_2 level) {
        return isAt(level.real());
    }

    public final void b(b_2 level, String message) {
        log(level.real(), message);
    }
}
