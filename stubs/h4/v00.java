/*
 * Stand-in name for Mobile Ads' mediation adapter creator, handed to the settings manager; there
 * are no mediation adapters here.
 */
package h4;

public final class v00 {
}
