/*
 * Stand-in name for a Play services measurement flag holder: w = the holder, v = its supplier,
 * whose zza() gives the flag set (o4.ha_2).
 */
package o4;

public final class ga_2 {
    public static final ga_2 w = new ga_2();

    public final Supplier v = new Supplier();

    private ga_2() {
    }

    /** The supplier of the flag set. */
    public static final class Supplier {
        private final ha_2 flags = () -> Boolean.FALSE;

        public ha_2 zza() {
            return flags;
        }
    }
}
