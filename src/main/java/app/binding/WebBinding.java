/*
 * Binds a layout whose mapped root is itself a WebView, with no bound expressions. The constructor
 * clears the WebView's tag, registers this binding on the view and schedules a first pass that
 * only clears the dirty flags. setVariable casts its argument to RouteViewModel and returns true
 * without marking anything dirty.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import app.route.RouteViewModel;

public final class WebBinding extends WebBaseBinding  {
    public long dirtyFlags;

    public WebBinding(View view) {
        super(view, (WebView) mapBindings(null, view, 1, null, null)[0]);
        dirtyFlags = -1L;
        webView.setTag(null);
        view.setTag(com.zalsavo.speedlimit.R.id.dataBinding, this);
        synchronized(this) {
            // Bit 2 is the first-bind marker read by hasPendingBindings.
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
        RouteViewModel viewModel = (RouteViewModel) variableValue;
        return true;
    }
}
