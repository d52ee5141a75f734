/*
 * Shows the traffic-law web page inside the app, with an up arrow that acts like back. The page
 * loads in observeViewModel, and getViewModel gives the base class a RouteViewModel fetched lazily
 * through Koin; this class does not read the view model itself.
 */
package com.zalsavo.speedlimit.ui.trafficlaw;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import com.zalsavo.speedlimit.R;

import app.binding.WebBaseBinding;
import app.route.RouteViewModel;
import base.BaseActivity;
import base.BaseViewModel;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.koin.KoinExtKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ViewModelOwner;

/** The traffic-law page (opened from the settings), shown in a web view. */
public final class TrafficLawActivity extends BaseActivity<WebBaseBinding> {
    public final int layoutId = R.layout.activity_traffic_law;
    /**
     * NONE: unsynchronized, built on the first getViewModel call from the main thread.
     */
    public final Lazy<Object> viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> KoinExtKt.getViewModel(
            ComponentCallbackExtKt.getKoin(this), null, null, () -> new ViewModelOwner(getViewModelStore(), this),
            Reflection.getOrCreateKotlinClass(RouteViewModel.class), null));

    @Override
    public void observeViewModel() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        WebView webView = getBinding().webView;
        // Links of the page open in this web view, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        // The address comes from a string resource, so a change of page is made there.
        webView.loadUrl(getString(R.string.traffic_laws_url));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up does exactly what back does, closing this screen.
        onBackPressed();
        return true;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public BaseViewModel getViewModel() {
        return (RouteViewModel) viewModelLazy.getValue();
    }
}
