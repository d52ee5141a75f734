/*
 * Base for bindings with no observable slots, passing zero local fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RootBinding extends ViewDataBinding  {
    public RootBinding(View root) {
        super(null, root, 0);
    }
}
