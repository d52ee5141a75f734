package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalsavo.speedlimit.R;

import history.HistoryViewModel;

/**
 * Binding for the web result layout. Its views are only looked up here and no value is bound.
 */
public final class WebResultBinding extends WebResultBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.wv_result, 1);
        sViewsWithIds.put(R.id.pb_loading, 2);
    }

    public WebResultBinding(View view) {
        // 3 slots: the root at 0, the web view at 1 and the progress bar at 2, as set in
        // sViewsWithIds.
        this(view, ViewDataBinding.u(null, view, 3, sViewsWithIds));
    }

    private WebResultBinding(View view, Object[] varArgs) {
        super(view, (ProgressBar) varArgs[2], (WebView) varArgs[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) varArgs[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only flag. k just clears it, so a rebind changes no view.
            this.dirtyFlags = 2;
        }
        x();
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean p() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean v(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean z(Object obj) {
        HistoryViewModel historyViewModel = (HistoryViewModel) obj;
        return true;
    }
}
