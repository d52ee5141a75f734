/*
 * Stand-in name for lifecycle's HasDefaultViewModelProviderFactory as newer lifecycle has it:
 * t() = getDefaultViewModelCreationExtras.
 */
package androidx.lifecycle;

public interface g_2 {
    d1.a_2 t();
}
