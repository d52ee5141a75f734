/*
 * Holds one button view and a public ButtonModel slot for subclasses, and tells ViewDataBinding to
 * reserve one observable-field slot.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.button.ButtonModel;

public abstract class ButtonBindingBase extends ViewDataBinding {
    public final AppCompatButton button;
    public ButtonModel viewModel;

    public ButtonBindingBase(View view, AppCompatButton appCompatButton) {
        super(null, view, 1);
        this.button = appCompatButton;
    }
}
