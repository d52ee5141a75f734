/*
 * Runs the launch screen. It subscribes a SplashStateObserver to the view model's state, and
 * openWelcome starts WelcomeActivity and closes this one. An interstitial ad holder can be stored
 * on the activity. onDestroy detaches its listener and drops the holder before the base teardown.
 */
package com.zalsavo.speedlimit.ui.splash;

import android.content.Intent;

import ads.InterstitialAdHolder;
import base.BaseActivity;
import base.BaseViewModel;
import app.binding.RootBinding;
import splash.SplashStateObserver;
import splash.SplashViewModel;

import com.zalsavo.speedlimit.R;
import com.zalsavo.speedlimit.ui.welcome.WelcomeActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SplashActivity extends BaseActivity<RootBinding> {

    public static final int defaultValue = 0;

    /**
     * Null until something assigns it, and set back to null in onDestroy.
     */
    public InterstitialAdHolder interstitialAd;

    public final int layoutId;

    public final Lazy<Object> viewModelLazy;

    public SplashActivity() {
        layoutId = R.layout.activity_splash;
        StoreOwnerProvider storeProvider = new StoreOwnerProvider(this);
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryProvider(this, storeProvider));
    }

    /**
     * Finishing right after starting WelcomeActivity removes the splash from the task, so pressing
     * Back on the welcome screen does not come back here.
     */
    public static final void openWelcome(SplashActivity activity) {
        activity.startActivity(new Intent(activity, WelcomeActivity.class));
        activity.finish();
    }

    /**
     * Reading the lazy value here creates the SplashViewModel on first use. getViewModel returns
     * this same instance.
     */
    @Override
    public final void observeViewModel() {
        ((SplashViewModel) viewModelLazy.getValue()).state.observe(this, new SplashStateObserver<>(this));
    }

    @Override
    public final void onDestroy() {
        // The listener is detached before the reference is dropped, and both happen before
        // super.onDestroy. Any ad callback that arrives later finds no listener.
        InterstitialAdHolder ad = interstitialAd;
        if (ad != null) {
            ad.setListener(null);
        }
        interstitialAd = null;
        super.onDestroy();
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (SplashViewModel) viewModelLazy.getValue();
    }

}
