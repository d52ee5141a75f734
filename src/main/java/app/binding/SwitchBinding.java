/*
 * Binds an update-data screen to an UpdateDataViewModel in both directions. Seven observables on
 * the model are registered in slots 0 to 6, and each one owns a dirty bit from 1 to 64; bit 128
 * marks a new model and bit 256 the first bind. When an observable fires, onFieldChange routes it
 * by slot to a handler that sets its bit, and executeBindings re-reads and re-applies only the
 * values whose bit, or 128 or 256, is set. The switch writes back into isBusy through
 * ToggleListener, and the two button clicks reach the model through handleCallback.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import callback.ClickListener;
import w0.CheckedChangeWrapper;
import textbinding.TextBindingAdapter;
import app.updatedata.UpdateDataViewModel;
import app.binding.adapters.BindingAdapters;

public final class SwitchBinding extends SwitchBaseBinding implements ClickListener.Callback {
    public long dirtyFlags;
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;
    public final ProgressBar progressBar;
    /**
     * Kept as a field so executeBindings can wrap it for the switch on the first bind; it is set
     * once in the constructor.
     */
    public InverseBindingListener switchListener;

    // Writes the switch state back into the view model's busy flag
    static class ToggleListener implements InverseBindingListener {
        final SwitchBinding binding;

        ToggleListener(SwitchBinding switchBinding) {
            this.binding = switchBinding;
        }

        /**
         * Reads the switch's current checked state rather than a passed value; with no model or a
         * null isBusy the change is dropped. Setting isBusy marks bit 16, and on the next pass the
         * switch already matches, so setChecked is skipped.
         */
        @Override
        public final void onChange() {
            boolean toggle = this.binding.toggleSwitch.isChecked();
            UpdateDataViewModel viewModel = this.binding.viewModel;
            int hasModel = viewModel != null ? 1 : 0;
            if (hasModel != 0) {
                ObservableBoolean busyObservable = viewModel.isBusy;
                if ((busyObservable != null ? 1 :0) != 0) {
                    busyObservable.set(toggle);
                }
            }
        }
    }
    public SwitchBinding(View view) {
        // Seven views are mapped with no id table, at indexes 0 root, 1 title text, 2 first
        // button, 3 second button, 4 progress bar, 5 subtitle text and 6 switch.
        this(view, mapBindings(null, view, 7, null, null));
    }

    // The view tree is mapped once and the result is shared by all lookups below
    private SwitchBinding(View view, Object[] bindings) {
        super(view, (AppCompatButton) bindings[2], (AppCompatButton) bindings[3],
                (SwitchCompat) bindings[6], (TextView) bindings[1],
                (TextView) bindings[5]);
        this.switchListener = new ToggleListener(this);
        this.dirtyFlags = -1L;
        AppCompatButton leftButton = (AppCompatButton) bindings[2];
        leftButton.setTag(null);
        AppCompatButton rightButton = (AppCompatButton) bindings[3];
        rightButton.setTag(null);
        ConstraintLayout bottom4Layout = (ConstraintLayout) bindings[0];
        bottom4Layout.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.toggleSwitch.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        view.setTag(com.zalsavo.speedlimit.R.id.dataBinding, this);
        // Ids 1 and 2 are the sourceId values handleCallback switches on: 1 for the first button,
        // 2 for the second.
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        synchronized(this) {
            // 256 is the first-bind bit and is part of every mask used in executeBindings, so the
            // first pass reads and applies every value and attaches the listeners.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        ObservableField upToDateTextObservable = null;
        long flags;
        boolean isCheckingConnection = false;
        String lastUpdateText = null;
        ObservableField lastUpdateTxtObservbale = null;
        String upToDateText = null;
        boolean isBusy = false;
        boolean showUpToDate = false;
        boolean showUpdateButton = false;
        boolean showSuccess = false;
        ObservableBoolean isBusyOb = null;
        ObservableBoolean successOb = null;
        ObservableBoolean upToDateOb = null;
        ObservableBoolean updateButtonOb = null;
        ObservableBoolean checkingConnectionOb = null;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UpdateDataViewModel viewModel = this.viewModel;
        // 511 is bits 0 to 8 combined, so any pending change enters this block. Each inner mask is
        // 256 + 128 + one observable bit; for example 385 = 256 + 128 + 1 re-reads showSuccess
        // when it fired, when the model was replaced, or on the first bind.
        if ((flags & 511) != 0) {
            if ((flags & 385) != 0) {
                if (viewModel != null) {
                    successOb = viewModel.showSuccess;
                }
                // updateRegistration moves slot 0 to the current model's observable, or to null
                // when there is no model, in which case showSuccess stays false.
                updateRegistration(0, successOb);
                if (successOb != null) {
                    showSuccess = successOb.get();
                }
            }
            // If only upToDateText changed, dirtyFlags is 2: 2 & 386 is nonzero while 385, 388,
            // 392, 400, 416 and 448 all give zero, so only the title text is re-read and reset.
            if ((flags & 386) != 0) {
                if (viewModel != null) {
                    upToDateTextObservable = viewModel.upToDateText;
                }
                updateRegistration(1, upToDateTextObservable);
                if (upToDateTextObservable != null) {
                    upToDateText = (String) upToDateTextObservable.get();
                }
            }
            if ((flags & 388) != 0) {
                if (viewModel != null) {
                    upToDateOb = viewModel.showUpToDate;
                }
                updateRegistration(2, upToDateOb);
                if (upToDateOb != null) {
                    showUpToDate = upToDateOb.get();
                }
            }
            if ((flags & 392) != 0) {
                if (viewModel != null) {
                    updateButtonOb = viewModel.showUpdateButton;
                }
                updateRegistration(3, updateButtonOb);
                if (updateButtonOb != null) {
                    showUpdateButton = updateButtonOb.get();
                }
            }
            if ((flags & 400) != 0) {
                if (viewModel != null) {
                    isBusyOb = viewModel.isBusy;
                }
                updateRegistration(4, isBusyOb);
                if (isBusyOb != null) {
                    isBusy = isBusyOb.get();
                }
            }
            if ((flags & 416) != 0) {
                if (viewModel != null) {
                    checkingConnectionOb = viewModel.isCheckingConnection;
                }
                updateRegistration(5, checkingConnectionOb);
                if (checkingConnectionOb != null) {
                    isCheckingConnection = checkingConnectionOb.get();
                }
            }
            if ((flags & 448) != 0) {
                if (viewModel != null) {
                    lastUpdateTxtObservbale = viewModel.lastUpdateText;
                }
                updateRegistration(6, lastUpdateTxtObservbale);
                if (lastUpdateTxtObservbale != null) {
                    lastUpdateText = (String) lastUpdateTxtObservbale.get();
                }
            }
        }
        // Listeners are attached only on the first bind; they do not depend on the model, so
        // replacing it leaves them in place.
        if ((flags & 256) != 0) {
            this.firstButton.setOnClickListener(this.firstClickListener);
            this.secondButton.setOnClickListener(this.secondClickListener);
            SwitchCompat switchCompat = this.toggleSwitch;
            InverseBindingListener newValue = this.switchListener;
            if (newValue == null) {
                switchCompat.setOnCheckedChangeListener(null);
            } else {
                switchCompat.setOnCheckedChangeListener(new CheckedChangeWrapper(newValue));
            }
        }
        // Views are updated only after all values are read, each under the same mask that read its
        // value, so a view is touched only when its source changed.
        if ((flags & 385) != 0) {
            BindingAdapters.setVisible(this.firstButton, showSuccess);
        }
        if ((flags & 392) != 0) {
            BindingAdapters.setVisible(this.secondButton, showUpdateButton);
        }
        if ((flags & 416) != 0) {
            BindingAdapters.setVisible(this.progressBar, isCheckingConnection);
        }
        if ((flags & 400) != 0) {
            // Comparing first means a value that came from the switch through ToggleListener is
            // not pushed back into it.
            if (this.toggleSwitch.isChecked() != isBusy) {
                this.toggleSwitch.setChecked(isBusy);
            }
        }
        // The title text takes its text from upToDateText under bit 2 and its visibility from
        // showUpToDate under bit 4, so the two are updated independently.
        if ((flags & 386) != 0) {
            TextBindingAdapter.setText(this.titleText, upToDateText);
        }
        if ((flags & 388) != 0) {
            BindingAdapters.setVisible(this.titleText, showUpToDate);
        }
        if ((flags & 448) != 0) {
            TextBindingAdapter.setText(this.subtitleText, lastUpdateText);
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0:
                return onChangeViewModelShowSuccess((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelUpToDateText((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelShowUpToDate((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelShowUpdateButton((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelIsBusy((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelIsCheckingConnection((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelLastUpdateText((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLastUpdateText(ObservableField txtObservable, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableField sends on set; other
        // property ids are not tracked and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 64 pairs with mask 448, which refreshes the subtitle text.
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelIsCheckingConnection(ObservableBoolean connectionObservable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 32 pairs with mask 416, which drives the progress bar.
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelIsBusy(ObservableBoolean busyObservable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 16 pairs with mask 400, which drives the switch's checked state.
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelShowUpdateButton(ObservableBoolean updateButtonObservable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 8 pairs with mask 392, which drives the second button's visibility.
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelShowUpToDate(ObservableBoolean upToDateObservable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 4 pairs with mask 388, which drives the title's visibility.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelUpToDateText(ObservableField textObservable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 2 pairs with mask 386, which drives the title's text.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelShowSuccess(ObservableBoolean successObservable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 1 pairs with mask 385, which drives the first button's visibility.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // Bit 128 is in every read mask, so the next pass re-registers all seven slots against the
        // new model and refreshes every bound view; a null model leaves every value at its false
        // or null default.
        this.viewModel = (UpdateDataViewModel) variableValue;
        synchronized(this) {
            this.dirtyFlags |= 128;
        }
        notifyChange();
        requestRebind();
        return true;
    }

    @Override
    public final void handleCallback(int arg) {
        switch (arg) {
            case 1:
                // The first button clears both result flags before calling updateData; through the
                // registered observables those sets mark bits 1 and 4, so the first button's and
                // the title's visibility are re-applied on the next pass.
                UpdateDataViewModel viewModel = this.viewModel;
                boolean res = viewModel != null;
                if (res) {
                    viewModel.showSuccess.set(false);
                    viewModel.showUpToDate.set(false);
                    viewModel.updateData();
                    return;
                }
                return;
            case 2:
                // The second button hands off to onConnectionChecked; with no model, either click
                // does nothing.
                viewModel = this.viewModel;
                res = viewModel != null;
                if (res) {
                    viewModel.onConnectionChecked();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
