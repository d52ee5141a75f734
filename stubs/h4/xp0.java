/*
 * Stand-in name for Kotlin's CharsKt.checkRadix: the radix, if Character can parse in it.
 */
package h4;

public final class xp0 {
    private xp0() {
    }

    public static int a(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
