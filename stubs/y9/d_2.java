/*
 * Stand-in name for kotlin.coroutines' Continuation.
 */
package y9;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
