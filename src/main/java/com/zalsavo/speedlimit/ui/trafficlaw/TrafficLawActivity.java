package com.zalsavo.speedlimit.ui.trafficlaw;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import com.zalsavo.speedlimit.R;

import app.binding.WebBaseBinding;
import app.route.RouteViewModel;
import base.BaseActivity;
import base.ConfigModel;
import helpers.ViewModelHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import viewmodel.ViewModelStoreHolder;

/** The traffic-law page (opened from the settings), shown in a web view. */
public final class TrafficLawActivity extends BaseActivity<WebBaseBinding> {
    public final int layoutId = R.layout.activity_traffic_law;
    public final Lazy<Object> viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> ViewModelHelper.createViewModel(this,
            () -> new ViewModelStoreHolder(getViewModelStore(), this), Reflection.getOrCreateKotlinClass(RouteViewModel.class)));

    @Override
    public void observeViewModel() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        WebView webView = getBinding().webView;
        // Links of the page open in this web view, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getString(R.string.traffic_laws_url));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public ConfigModel getViewModel() {
        return (RouteViewModel) viewModelLazy.getValue();
    }
}
