/*
 * Stands in for androidx.databinding.DataBindingComponent of the data-binding runtime
 * (androidx.databinding:databinding-runtime, not served on Maven Central). The app's bindings use
 * only static adapters, so the component carries nothing and is always null here.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
