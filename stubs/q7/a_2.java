/*
 * Stand-in name for Firebase's Deferred (com.google.firebase.inject), the same thing as
 * providers.Subscribable.
 */
package q7;

public interface a_2<T> extends providers.Subscribable<T> {
}
