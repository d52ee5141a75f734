/*
 * Empty generic marker interface; Completable implements it without a type argument.
 */
package app.rx;

public interface ReactiveMarker<T> {
}
