/*
 * Stand-in name for a Mobile Ads internal request listener: onRequest(info, result).
 */
package app.internal;

public interface RequestListener {
    void onRequest(RequestInfo info, RequestResult result);
}
