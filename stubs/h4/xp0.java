/*
 * Stand-in name for the holder of kotlinx.coroutines' COMPLETING_WAITING_CHILDREN marker, x
 * (a job that still waits for its children).
 */
package h4;

public final class xp0 {
    public static final Object x = new Object() {
        @Override
        public String toString() {
            return "COMPLETING_WAITING_CHILDREN";
        }
    };

    private xp0() {
    }
}
