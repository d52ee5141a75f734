/*
 * Stand-in name for a listener that ignores the completed task (x).
 */
package o6;

public final class f_2 implements m6.a_2 {
    public static final f_2 x = new f_2();

    private f_2() {
    }

    @Override
    public void c(m6.o_2 task) {
    }
}
