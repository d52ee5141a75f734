/*
 * Stand-in name for RxJava 2's io.reactivex.SingleEmitter.
 */
package c9;

public interface m_2<T> extends io.reactivex.SingleEmitter<T> {
}
