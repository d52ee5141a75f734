/*
 * Stand-in name for RxJava 2's io.reactivex.functions.Consumer.
 */
package g9;

public interface b_2<T> extends io.reactivex.functions.Consumer<T> {
}
