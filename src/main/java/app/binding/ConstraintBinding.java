/*
 * Binds a layout whose only mapped view is a ConstraintLayout root and which has no bound
 * expressions. The constructor maps that root, clears its tag, registers this binding on the view
 * and schedules a first pass. executeBindings then only clears the dirty flags, and setVariable
 * casts its argument to SplashViewModel and returns true without marking anything dirty.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import splash.SplashViewModel;

public final class ConstraintBinding extends RootBinding  {
    public long dirtyFlags;

    public ConstraintBinding(View view) {
        super(view);
        dirtyFlags = -1L;
        ConstraintLayout rootView = (ConstraintLayout) mapBindings(null, view, 1, null, null)[0];
        rootView.setTag(null);
        view.setTag(com.zalsavo.speedlimit.R.id.dataBinding, this);
        synchronized(this) {
            // Bit 2 is the first-bind marker; hasPendingBindings stays true until executeBindings
            // zeroes it.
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
        SplashViewModel viewModel = (SplashViewModel) variableValue;
        return true;
    }
}
