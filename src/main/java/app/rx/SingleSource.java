/*
 * Subscription contract that Single implements; its subscribers are FullObserver instances.
 */
package app.rx;

public interface SingleSource<T> {
    void subscribe(FullObserver<? super T> fullObserver);
}
