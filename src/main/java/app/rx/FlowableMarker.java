/*
 * Declares an empty generic marker type that has no methods to implement.
 */
package app.rx;

public interface FlowableMarker<T> {
}
