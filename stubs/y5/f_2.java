/*
 * Stand-in name for Material's MaterialShapeDrawable, as a merged class uses it: v = its state
 * (b = elevation overlay provider, whose a = overlay enabled; m = parent absolute elevation),
 * w() = update the shadow's z (this stand-in draws nothing, so there is no shadow to move).
 */
package y5;

public class f_2 {
    public final b_2 v = new b_2();

    public void w() {
    }

    public static final class b_2 {
        public c_2 b;
        public float m;
    }

    public static final class c_2 {
        public boolean a;
    }
}
