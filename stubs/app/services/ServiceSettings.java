/*
 * Stand-in name for a Mobile Ads internal service's settings (the type only).
 */
package app.services;

public interface ServiceSettings {
}
