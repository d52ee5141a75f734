/*
 * Stand-in name for a Play services measurement flag supplier (b = its instance).
 */
package x4;

public final class b1_2 implements a1_2 {
    public static final b1_2 b = new b1_2();

    private b1_2() {
    }
}
