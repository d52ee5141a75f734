/*
 * Abstract base for a detail layout binding: it holds final references to one button and four text
 * views passed in by a subclass, plus a public WelcomeViewModel field that starts null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.welcome.WelcomeViewModel;

public abstract class DetailBaseBinding extends ViewDataBinding  {
    public final AppCompatButton actionButton;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;
    public WelcomeViewModel viewModel;
    public DetailBaseBinding(View root, AppCompatButton actionButton, TextView titleText,
                                TextView subtitleText, TextView value, TextView statusText) {
        // Seven local field slots are reserved with ViewDataBinding, so a subclass can register
        // observables at indexes 0 to 6.
        super(null, root, 7);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = value;
        this.statusText = statusText;
    }

}
