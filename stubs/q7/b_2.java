/*
 * Stand-in name for Firebase's Provider (com.google.firebase.inject), the same thing as
 * providers.ServiceHolder: get() gives the provided value.
 */
package q7;

public interface b_2<T> extends providers.ServiceHolder<T> {
}
