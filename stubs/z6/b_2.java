/*
 * Stand-in name for Crashlytics' BreadcrumbSource (the type only).
 */
package z6;

public interface b_2 {
}
