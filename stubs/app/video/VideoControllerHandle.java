/*
 * Stand-in name for Mobile Ads' video controller binder interface (the type only).
 */
package app.video;

public interface VideoControllerHandle {
}
