/*
 * Stand-in name for Mobile Ads' flag reader: d.c.a(flag) = the flag's value. With no server the
 * flags keep their defaults.
 */
package g3;

public final class o_2 {
    public static final o_2 d = new o_2();

    public final a_2 c = new a_2();

    private o_2() {
    }

    public static final class a_2 {
        public Object a(h4.er.a_2 flag) {
            return flag.defaultValue;
        }
    }
}
