/*
 * Stand-in name for Play services' Preconditions.checkNotNull.
 */
package common;

import java.util.Objects;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value);
    }
}
