/*
 * Stand-in name for a Play services measurement flag group: w.zza() = its flags, v() = one flag,
 * off (no server sets it).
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
}
