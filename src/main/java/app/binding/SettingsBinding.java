/*
 * Binds a settings layout whose root is a ConstraintLayout and whose FrameLayout, found by its
 * view id, becomes actionView. No expressions are bound: executeBindings only clears the dirty
 * flags, and setVariable stores the AlertViewModel in model without marking anything dirty or
 * requesting a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.settings.AlertViewModel;

public final class SettingsBinding extends SettingsBaseBinding  {
    public long dirtyFlags;
    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        // The settings FrameLayout is placed at index 1 of the two-entry mapped array; index 0 is
        // the root.
        indexByViewId.put(com.zalsavo.speedlimit.R.id.settings, 1);
    }

    public SettingsBinding(View view) {
        this(view, mapBindings(null, view, 2, null, indexByViewId));
    }

    // The view tree is mapped once and the result is shared by all lookups below
    private SettingsBinding(View view, Object[] bindings) {
        // Zero local field slots are passed because this binding never registers an observable.
        super(view, 0, (FrameLayout) bindings[1]);
        dirtyFlags = -1L;
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(com.zalsavo.speedlimit.R.id.dataBinding, this);
        synchronized(this) {
            // Bit 2 is the first-bind marker that keeps hasPendingBindings true until
            // executeBindings runs.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        this.model = (AlertViewModel) variableValue;
        return true;
    }
}
