/*
 * Stand-in name for kotlin.jvm.internal.DefaultConstructorMarker, the unused marker parameter of
 * Kotlin's synthetic constructors.
 */
package ga;

public final class e_2 {
    private e_2() {
    }
}
