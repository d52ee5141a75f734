/*
 * Binds the web result layout, locating its root, web view and progress bar through a 3-slot
 * mapBindings array, but binds no variables or observables. The constructor marks one pending bit
 * and requests a rebind, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalsavo.speedlimit.R;

import penaltycheck.PenaltyCheckViewModel;

public final class WebResultBinding extends WebResultBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.wv_result, 1);
        sViewsWithIds.put(R.id.pb_loading, 2);
    }

    public WebResultBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private WebResultBinding(View view, Object[] varArgs) {
        super(view, (ProgressBar) varArgs[2], (WebView) varArgs[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) varArgs[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Bit 2 is the only pending state; once executeBindings clears it, hasPendingBindings
        // reports false.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The view model is cast and then dropped, so an object of another type fails the cast;
     * otherwise it returns true for any id.
     */
    @Override
    public final boolean setVariable(int variableId, Object obj) {
        PenaltyCheckViewModel historyViewModel = (PenaltyCheckViewModel) obj;
        return true;
    }
}
