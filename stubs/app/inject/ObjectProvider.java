/*
 * Stand-in name for a Dagger-style provider inside Mobile Ads: get() = the object.
 */
package app.inject;

public interface ObjectProvider {
    Object get();
}
