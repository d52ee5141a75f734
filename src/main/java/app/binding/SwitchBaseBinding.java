/*
 * Abstract base for a layout with two buttons, a switch and two text views, plus a public
 * UpdateDataViewModel field. A subclass passes the views in, and seven local slots are reserved so
 * it can register one observable at each index 0 to 6.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.updatedata.UpdateDataViewModel;

public abstract class SwitchBaseBinding extends ViewDataBinding  {
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final TextView subtitleText;
    public final SwitchCompat toggleSwitch;
    public final TextView titleText;
    public UpdateDataViewModel viewModel;
    public SwitchBaseBinding(View root, AppCompatButton firstButton, AppCompatButton secondButton,
                                SwitchCompat toggleSwitch, TextView titleText, TextView subtitleText) {
        super(null, root, 7);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
