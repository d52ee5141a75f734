package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import app.binding.SettingsBaseBinding;
import app.updatedata.UpdateDataViewModel;

import com.zalsavo.speedlimit.R;

import textbinding.TextBindingAdapter;

/**
 * Binding for the updating-data dialog (dialog_updating_data): its status text (the action view)
 * shows the update view model's progress status. Bit 1 of dirtyFlags is the status, 2 a new model
 * and 4 the first bind.
 */
public final class UpdatingDataBinding extends SettingsBaseBinding {
    public long dirtyFlags;

    public UpdatingDataBinding(View view) {
        // Two views are mapped, both from layout tags, so no id map is passed.
        this(view, mapBindings(null, view, 2, null, null));
    }

    private UpdatingDataBinding(View view, Object[] bindings) {
        // One local field: the progress status.
        super(view, 1, (TextView) bindings[1]);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        actionView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the first-bind bit, which is inside mask 7, so the first pass reads the status.
            dirtyFlags = 4L;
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
            // Taken and cleared under the lock, so a change during this pass is kept for the next
            // one.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        UpdateDataViewModel viewModel = (UpdateDataViewModel) this.model;
        String status = null;
        // 7 is bits 1, 2 and 4 together. A status change, a new model or the first bind re-reads
        // the status.
        if ((flags & 7L) != 0L) {
            ObservableField<String> field = viewModel != null ? viewModel.progressStatus : null;
            // Registration follows the current model: a new model's field is watched, and a null
            // one watches nothing.
            updateRegistration(0, field);
            status = field != null ? field.get() : null;
            TextBindingAdapter.setText((TextView) actionView, status);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the status, and only whole-value changes mark the binding dirty.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // The dialog shares the update screen's view model; another model type fails here.
        this.model = (UpdateDataViewModel) variableValue;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
        return true;
    }
}
