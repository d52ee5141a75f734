/*
 * Stands in for the OnCheckedChangeListener that androidx.databinding.adapters
 * .CompoundButtonBindingAdapter.setListeners builds (androidx.databinding:databinding-adapters,
 * not served on Maven Central), under the name the bindings use: a check change tells the
 * two-way binding's listener.
 */
package w0;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

public final class CheckedChangeWrapper implements CompoundButton.OnCheckedChangeListener {
    private final InverseBindingListener attrChange;

    public CheckedChangeWrapper(InverseBindingListener attrChange) {
        this.attrChange = attrChange;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unlike the library, no user listener runs first.
        attrChange.onChange();
    }
}
