/*
 * Stand-in name for Crashlytics' AnalyticsEventLogger (the type only; ac.a_2 is the unavailable one).
 */
package y6;

public interface a_2 {
}
