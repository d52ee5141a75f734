/*
 * Holds the progress bar and web view for a subclass, and passes 0 observable fields to
 * ViewDataBinding, so nothing is watched.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WebResultBindingBase extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final WebView webView;

    public WebResultBindingBase(View view, ProgressBar progressBar, WebView webView) {
        super(null, view, 0);
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
