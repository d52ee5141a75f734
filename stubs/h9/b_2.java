/*
 * Stand-in name for RxJava 2's DisposableHelper: the one disposed marker.
 */
package h9;

public enum b_2 implements e9.c_2 {
    DISPOSED;

    @Override
    public void e() {
    }
}
