package app.binding;

import android.view.View;
import android.webkit.WebView;

import u8.RouteViewModel;

/**
 * Binding for a web view layout; the route view model is accepted but not kept.
 */
public final class WebBinding extends WebBaseBinding  {
    public long dirtyFlags;

    public WebBinding(View view) {
        // The web view is itself the root, so slot 0 is both.
        super(view, (WebView) u(null, view, 1, null)[0]);
        dirtyFlags = -1L;
        webView.setTag(null);
        view.setTag(com.zalsavo.speedlimit.R.id.dataBinding, this);
        synchronized(this) {
            // Bit 2 is the initial-setup bit; a pass only clears it.
            dirtyFlags = 2L;
        }
        x();
    }

    @Override
    public final boolean p() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void k() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean v(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean z(Object variableValue) {
        // The value is cast, so a wrong type fails here, then discarded.
        RouteViewModel viewModel = (RouteViewModel) variableValue;
        return true;
    }
}
