/*
 * Binds a layout with one button and a map container to a ButtonModel. The constructor maps four
 * views and requests a first pass. executeBindings watches the model's visible flag in slot 0 and
 * passes it to setVisible for the container, and it hooks the button to a ClickListener whose
 * clicks return through handleCallback to run the model's action. Dirty bits are 1 for visible, 2
 * for a new model and 4 for the first bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentContainerView;

import callback.ClickListener;
import app.button.ButtonModel;
import app.binding.adapters.BindingAdapters;

public final class MapBinding extends ButtonBindingBase implements ClickListener.Callback {
    public long dirtyFlags;
    public final ClickListener clickListener;
    public final FrameLayout mapContainer;
    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        // The map fragment container is placed at index 3 of the four-entry mapped array by its
        // view id; indexes 0 to 2 hold the root, the button and the container.
        indexByViewId.put(com.zalsavo.speedlimit.R.id.map, 3);
    }


    public MapBinding(View view) {
        this(view, mapBindings(null, view, 4, null, indexByViewId));
    }

    // The view tree is mapped once and the result is shared by all lookups below
    private MapBinding(View view, Object[] bindings) {
        super(view, (AppCompatButton) bindings[1]);
        // -1 sets every bit while the fields are still being assigned, so hasPendingBindings is
        // true; it is narrowed to the first-bind bit 4 before requestRebind.
        dirtyFlags = -1L;
        FragmentContainerView mapFragment = (FragmentContainerView) bindings[3];
        button.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        mapContainer = (FrameLayout) bindings[2];
        mapContainer.setTag(null);
        view.setTag(com.zalsavo.speedlimit.R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        synchronized(this) {
            dirtyFlags = 4L;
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
        ObservableBoolean visibleObservable = null;
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ButtonModel viewModel = this.viewModel;
        boolean visibleValue = false;
        // Mask 7 covers bits 1, 2 and 4, so a change in visible, a new model or the first bind all
        // re-read the flag. With no model, slot 0 is registered with null and false is passed to
        // setVisible.
        if ((flags & 7L) != 0L) {
            if (viewModel != null) {
                visibleObservable = viewModel.visible;
            }

            updateRegistration(0, visibleObservable);
            if (visibleObservable != null) {
                visibleValue = visibleObservable.get();
            }
        }
        // The click listener is attached only on the first bind, because it does not depend on the
        // model.
        if ((flags & 4L) != 0L) {
            button.setOnClickListener(clickListener);
        }
        if ((flags & 7L) != 0L) {
            BindingAdapters.setVisible(mapContainer, visibleValue);
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0:
                return onChangeViewModelVisible( (ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVisible(ObservableBoolean visibleObservable, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableBoolean sends on set; it marks
        // bit 1 so the next pass re-reads visible.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // Replacing the model marks bit 2, which under mask 7 re-registers slot 0 against the new
        // model's observable on the next pass.
        viewModel = (ButtonModel) variableValue;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
        return true;
    }

    @Override
    public final void handleCallback(int sourceId) {
        ButtonModel viewModel = this.viewModel;
        // sourceId is not consulted because only one ClickListener, with id 1, is created; with no
        // model set the click is ignored.
        final int hasModel = viewModel != null ? 1 : 0;
        if (hasModel != 0) {
            viewModel.action.perform(viewModel.actionArg);
        }
    }
}
