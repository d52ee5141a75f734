/*
 * Stand-in name for a Mobile Ads internal listener of an int status: onStatus(status).
 */
package app.client;

public interface StatusListener {
    void onStatus(int status);
}
