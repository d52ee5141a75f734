/*
 * Stand-in name for Crashlytics' SettingsController (the type only; no settings are fetched here).
 */
package h7;

public final class d_2 {
}
