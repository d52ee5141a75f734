/*
 * Asks Koin for the SplashViewModel, using the activity to find the Koin instance and the owner
 * function to find the ViewModelStore. Koin calls that function only while resolving, so the store
 * is never touched before the lazy value is first read.
 */
package com.zalsavo.speedlimit.ui.splash;

import androidx.activity.ComponentActivity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.koin.KoinExtKt;
import splash.SplashViewModel;

import kotlin.jvm.functions.Function0;
import org.koin.androidx.viewmodel.ViewModelOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the SplashViewModel from the store supplied by storeProvider; invoked at most once
 * through the activity's lazy field.
 */
public final class ViewModelFactoryProvider extends Lambda<Object> implements Function0<Object> {

    public final ComponentActivity activity;
    public final Function0<ViewModelOwner> storeProvider;

    @Override
    public Object invoke() {
        // An instance already held in the store is reused. The null arguments mean no qualifier,
        // no initial state and no definition parameters.
        return KoinExtKt.getViewModel(ComponentCallbackExtKt.getKoin(this.activity), null, null, this.storeProvider, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null);
    }

    public ViewModelFactoryProvider(ComponentActivity activity, Function0<ViewModelOwner> storeProvider) {
        super(0);
        this.activity = activity;
        this.storeProvider = storeProvider;
    }

}
