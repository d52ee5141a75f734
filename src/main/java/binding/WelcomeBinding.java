package binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.binding.DetailBaseBinding;
import app.binding.adapters.BindingAdapters;
import app.welcome.WelcomeViewModel;

import com.zalsavo.speedlimit.R;

import textbinding.TextBindingAdapter;

/**
 * Binding for the welcome screen (activity_welcome). titleText shows the instruction message,
 * valueText the download progress, subtitleText the rotating tip, statusText and the progress bar
 * show while loading, and the action button shows once the data is ready. The view model has no
 * method for the button, so its click is left to the activity. Bits 0 to 6 of dirtyFlags are the
 * view model's seven observables, 0x80 a new view model and 0x100 the first bind.
 */
public final class WelcomeBinding extends DetailBaseBinding {
    public long dirtyFlags;
    /**
     * The only mapped view kept in this class; the others live in DetailBaseBinding.
     */
    public final ProgressBar progressBar;

    public WelcomeBinding(View view) {
        // Seven views are mapped, all from layout tags, so no id map is passed.
        this(view, mapBindings(null, view, 7, null, null));
    }

    private WelcomeBinding(View view, Object[] bindings) {
        // Indices follow the layout's tags: 0 the root, 1 to 4 text views, 5 the button and 6 the
        // progress bar.
        super(view, (AppCompatButton) bindings[5], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4]);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        actionButton.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        valueText.setTag(null);
        statusText.setTag(null);
        progressBar = (ProgressBar) bindings[6];
        progressBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the first-bind bit; the field bits come with the view model.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Taken and cleared under the lock so changes during this pass go to the next one.
            dirtyFlags = 0L;
        }
        WelcomeViewModel viewModel = this.viewModel;
        // With no view model, every value stays false or null.
        boolean loading = false;
        String message = null;
        boolean ready = false;
        boolean progressVisible = false;
        boolean tipVisible = false;
        String progressText = null;
        String tipText = null;
        // Each mask is the field's own bit plus 0x80 and 0x100, so a new view model or the first
        // bind reads every field.
        if ((flags & 0x181L) != 0L) {
            ObservableBoolean field = viewModel != null ? viewModel.loadingLiveData : null;
            // Slot 0 must match bit 0x1 and mask 0x181. Registering under another slot would mark
            // a different field dirty.
            updateRegistration(0, field);
            loading = field != null && field.get();
        }
        if ((flags & 0x182L) != 0L) {
            ObservableField<String> field = viewModel != null ? viewModel.messageLiveData : null;
            updateRegistration(1, field);
            message = field != null ? field.get() : null;
        }
        if ((flags & 0x184L) != 0L) {
            ObservableBoolean field = viewModel != null ? viewModel.readyEvent : null;
            updateRegistration(2, field);
            ready = field != null && field.get();
        }
        if ((flags & 0x188L) != 0L) {
            ObservableBoolean field = viewModel != null ? viewModel.progressVisible : null;
            updateRegistration(3, field);
            progressVisible = field != null && field.get();
        }
        if ((flags & 0x190L) != 0L) {
            ObservableBoolean field = viewModel != null ? viewModel.tipVisible : null;
            updateRegistration(4, field);
            tipVisible = field != null && field.get();
        }
        if ((flags & 0x1A0L) != 0L) {
            ObservableField<String> field = viewModel != null ? viewModel.progressText : null;
            updateRegistration(5, field);
            progressText = field != null ? field.get() : null;
        }
        if ((flags & 0x1C0L) != 0L) {
            ObservableField<String> field = viewModel != null ? viewModel.tipText : null;
            updateRegistration(6, field);
            tipText = field != null ? field.get() : null;
        }
        // Views are written only after every field is read, each under the same mask as its read.
        if ((flags & 0x181L) != 0L) {
            BindingAdapters.setVisible(progressBar, loading);
            BindingAdapters.setVisible(statusText, loading);
        }
        if ((flags & 0x182L) != 0L) {
            TextBindingAdapter.setText(titleText, message);
        }
        if ((flags & 0x184L) != 0L) {
            BindingAdapters.setVisible(actionButton, ready);
        }
        if ((flags & 0x188L) != 0L) {
            // valueText follows two fields: bit 0x8 sets its visibility and bit 0x20 its text, so
            // either can change alone.
            BindingAdapters.setVisible(valueText, progressVisible);
        }
        if ((flags & 0x190L) != 0L) {
            BindingAdapters.setVisible(subtitleText, tipVisible);
        }
        if ((flags & 0x1A0L) != 0L) {
            TextBindingAdapter.setText(valueText, progressText);
        }
        if ((flags & 0x1C0L) != 0L) {
            TextBindingAdapter.setText(subtitleText, tipText);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (field id 0) of a watched field mark its bit.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 6) {
            return false;
        }
        synchronized (this) {
            // localFieldId is 0 to 6 here, so one of the low seven bits is set; for example, 3
            // sets 0x8.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // Another type throws ClassCastException; variableId is not checked.
        viewModel = (WelcomeViewModel) variableValue;
        synchronized (this) {
            // Makes the next pass re-read every field from the new model.
            dirtyFlags |= 0x80L;
        }
        notifyChange();
        requestRebind();
        return true;
    }
}
