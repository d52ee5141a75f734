/*
 * Single-method contract through which Observable accepts its PartialObserver subscribers.
 */
package app.rx;

public interface ObservableSource<T> {
    void subscribe(PartialObserver<? super T> partialObserver);
}
