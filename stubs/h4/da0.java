/*
 * Stand-in name for Mobile Ads' settable future: a(value) = set, c(error) = setException; it hands
 * on to CompletableFuture.
 */
package h4;

import java.util.concurrent.CompletableFuture;

public class da0<V> extends CompletableFuture<V> {
    public boolean a(V value) {
        return complete(value);
    }

    public boolean c(Throwable error) {
        return completeExceptionally(error);
    }
}
