/*
 * Stand-in name for a Play services measurement flag group: w.zza() = its flags, v() and n() = two
 * of its flags, off (no server sets them).
 */
package o4;

public final class ja_2 {
    public static final ja_2 w = new ja_2();

    private ja_2() {
    }

    public ja_2 zza() {
        return this;
    }

    public Object v() {
        return Boolean.FALSE;
    }

    public Object n() {
        return Boolean.FALSE;
    }
}
