/*
 * Stand-in name for Play services' Preconditions: i(reference, message) = checkNotNull, which
 * throws a NullPointerException with the message when the reference is null.
 */
package z3;

public final class n {
    private n() {
    }

    public static <T> T i(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
