/*
 * Stand-in name for Kotlin's Ref.LongRef, a boxed long that a lambda writes; v = element.
 */
package ga;

public final class k_2 {
    public long v;
}
