/*
 * Stand-in name for Koin's logger Level (org.koin.core.logger.Level).
 */
package ec;

import org.koin.core.logger.Level;

public enum b_2 {
    DEBUG, INFO, ERROR, NONE;

    public Level real() {
        return Level.valueOf(name());
    }
}
