/*
 * Stand-in name for lifecycle's ViewModelStoreOwner: w() = getViewModelStore.
 */
package androidx.lifecycle;

public interface i0 extends ViewModelStoreOwner {
    default ViewModelStore w() {
        return getViewModelStore();
    }
}
