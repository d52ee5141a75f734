/*
 * Stand-in name for OkHttp's Route, as a merged class names it.
 */
package fb;

public final class e0_2 {
}
