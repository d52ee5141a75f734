/*
 * Stand-in name for a future callback of Mobile Ads' internals: onSuccess(result), onFailure(error).
 */
package app.internal;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
