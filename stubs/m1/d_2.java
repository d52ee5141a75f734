/*
 * Stand-in name for androidx.savedstate's SavedStateRegistryOwner.
 */
package m1;

import androidx.savedstate.SavedStateRegistryOwner;

public interface d_2 extends SavedStateRegistryOwner {
}
