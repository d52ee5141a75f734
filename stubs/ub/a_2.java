/*
 * Stand-in name for koin-android's AndroidLogger (org.koin.android.logger.AndroidLogger) at INFO;
 * it hands the messages on to the real one.
 */
package ub;

import org.koin.android.logger.AndroidLogger;
import org.koin.core.logger.Level;

public final class a_2 extends ec.c_2 {
    private final AndroidLogger real = new AndroidLogger(Level.INFO);

    public a_2() {
        super(ec.b_2.INFO);
    }

    @Override
    public void log(Level level, String message) {
        real.log(level, message);
    }
}
