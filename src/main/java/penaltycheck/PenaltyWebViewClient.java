/*
 * Web view client that shows the page's progress bar between the start and the end of each page
 * load.
 */
package penaltycheck;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalsavo.speedlimit.ui.penaltycheck.PenaltyCheckActivity;

/** The penalty-check page: the progress bar shows while a page loads. */
public final class PenaltyWebViewClient extends WebViewClient {
    public final PenaltyCheckActivity activity;

    public PenaltyWebViewClient(PenaltyCheckActivity activity) {
        this.activity = activity;
    }

    /**
     * Called once per main-frame load, so each navigation inside the view shows the bar again.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.getBinding().progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * The bar stays hidden until the next onPageStarted.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.getBinding().progressBar.setVisibility(View.GONE);
    }
}
