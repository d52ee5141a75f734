package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import contribution.ContributionViewModel;

/**
 * Base for the contribution form: the address, speed limit and note inputs, their two error
 * texts and the submit button, bound to a contribution view model.
 */
public abstract class ContributionBinding extends ViewDataBinding {
    public final TextView addressErrorText;
    public final EditText addressInput;
    public final EditText noteInput;
    public final TextView speedLimitErrorText;
    public final EditText speedLimitInput;
    public final AppCompatButton submitButton;
    /**
     * Not set by the constructor; stays null until assigned.
     */
    public ContributionViewModel viewModel;

    /**
     * Parameter order differs from field order: button, the three inputs, then the two error
     * texts. Neighbouring parameters share a type, so a swap compiles and binds views to the wrong
     * fields.
     */
    public ContributionBinding(View root, AppCompatButton submitButton, EditText addressInput,
                               EditText noteInput, EditText speedLimitInput, TextView addressErrorText,
                               TextView speedLimitErrorText) {
        // Seven local fields, one per observable the subclass registers.
        super(null, root, 7);
        this.submitButton = submitButton;
        this.addressInput = addressInput;
        this.noteInput = noteInput;
        this.speedLimitInput = speedLimitInput;
        this.addressErrorText = addressErrorText;
        this.speedLimitErrorText = speedLimitErrorText;
    }
}
