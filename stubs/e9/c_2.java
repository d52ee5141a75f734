/*
 * Stand-in name for RxJava 2's io.reactivex.disposables.Disposable, with e() = dispose.
 */
package e9;

public interface c_2 {
    void e();
}
