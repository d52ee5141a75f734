/*
 * Stand-in name for OkHttp's Response, as a merged class names it.
 */
package fb;

public final class b0_2 {
}
