/*
 * Shows a fixed external web page in a WebView, with JavaScript turned on and page navigation
 * passed to PenaltyWebViewClient. The view model is resolved lazily through Koin like on the other
 * screens. observeViewModel subscribes to nothing, though: it only sets up the Up button and the
 * WebView.
 */
package com.zalsavo.speedlimit.ui.penaltycheck;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import base.BaseActivity;
import base.BaseViewModel;
import app.binding.WebResultBindingBase;
import penaltycheck.PenaltyCheckViewModel;
import penaltycheck.PenaltyWebViewClient;

import androidx.appcompat.app.ActionBar;

import com.zalsavo.speedlimit.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class PenaltyCheckActivity extends BaseActivity<WebResultBindingBase> {

    public static final int defaultValue = 0;

    public final int layoutId;

    /**
     * This is read only by getViewModel, so the PenaltyCheckViewModel is not created unless
     * something calls that method.
     */
    public final Lazy<Object> viewModelLazy;

    public PenaltyCheckActivity() {
        layoutId = R.layout.activity_penalty_check;
        StoreOwnerProvider storeProvider = new StoreOwnerProvider(this);
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryProvider(this, storeProvider));
    }

    @SuppressLint(value={"SetJavaScriptEnabled"})
    @Override
    public final void observeViewModel() {
        final ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        final WebView webView = this.getBinding().webView;
        // The SuppressLint annotation on this method silences the lint warning that this call
        // raises.
        webView.getSettings().setJavaScriptEnabled(true);
        // The client is set before loadUrl, so the very first page load already reports its events
        // to it.
        webView.setWebViewClient(new PenaltyWebViewClient(this));
        webView.loadUrl("https://www.csgt.vn/m/tra-cuu-phuong-tien-vi-pham.html");
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Returning true tells AppCompat that the Up event was handled here.
        this.onBackPressed();
        return true;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The declared return type is BaseViewModel, but the lazy value must be a PenaltyCheckViewModel
        // or this cast throws.
        return (PenaltyCheckViewModel) viewModelLazy.getValue();
    }
}
