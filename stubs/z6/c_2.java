/*
 * Stand-in name for Crashlytics' DisabledBreadcrumbSource: a breadcrumb source that gives nothing.
 */
package z6;

public final class c_2 implements b_2 {
}
