/*
 * Stand-in name for lifecycle's SavedStateHandlesVM: the view model that keeps an owner's saved
 * state handles, by key.
 */
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b0_2 extends ViewModel {
    public final Map<String, SavedStateHandle> handles = new LinkedHashMap<>();
}
