/*
 * Stand-in name for an R8-merged class: a(radix) = Kotlin's CharsKt.checkRadix (the radix, if
 * Character can parse in it); x = kotlinx.coroutines' COMPLETING_WAITING_CHILDREN marker (a job
 * that still waits for its children).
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

    public static int a(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
