package com.zalsavo.speedlimit.ui.settings;

import androidx.activity.ComponentActivity;

import helpers.ViewModelHelper;
import app.settings.AlertViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the AlertViewModel from the store supplied by storeProvider; invoked at most once through
 * the activity's lazy field.
 */
public final class ViewModelFactoryProvider extends Lambda<Object> implements Function0<Object> {

    public final ComponentActivity activity;
    public final Function0<?> storeProvider;

    @Override
    public Object invoke() {
        // The Kotlin class token selects which view model type is created or reused from the
        // store.
        return ViewModelHelper.createViewModel(this.activity, storeProvider, Reflection.getOrCreateKotlinClass(AlertViewModel.class));
    }

    public ViewModelFactoryProvider(ComponentActivity activity, Function0<?> storeProvider) {
        super(0);
        this.activity = activity;
        this.storeProvider = storeProvider;
    }
}
