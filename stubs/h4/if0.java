/*
 * Stand-in name for a Mobile Ads internal listener: A(loaded) = the web view finished loading.
 */
package h4;

public interface if0 {
    void A(boolean loaded);
}
