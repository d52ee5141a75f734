/*
 * Abstract base holding a WebView and registering no observable slots with ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebBaseBinding extends ViewDataBinding  {
    public final WebView webView;
    public WebBaseBinding(View root, WebView webView) {
        super(null, root, 0);
        this.webView = webView;
    }

}
