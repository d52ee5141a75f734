/*
 * Stand-in name for androidx.core's ViewPropertyAnimatorCompat, as a merged class names it.
 */
package o0;

public final class e0_2 {
}
