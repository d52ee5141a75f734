/*
 * Stand-in name for RxJava 2's io.reactivex.functions.Consumer.
 */
package rx.functions;

public interface ValueCallback extends io.reactivex.functions.Consumer<Object> {
}
