package com.zalsavo.speedlimit.ui.penaltycheck;

import androidx.activity.ComponentActivity;

import helpers.ViewModelHelper;
import history.HistoryViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the HistoryViewModel from the store supplied by storeProvider; invoked at most once
 * through the activity's lazy field.
 */
public final class ViewModelFactoryProvider extends Lambda<Object> implements Function0<Object> {

    public final ComponentActivity activity;
    public final Function0<?> storeProvider;

    @Override
    public Object invoke() {
        // The Kotlin class token selects which view model type is created or reused from the
        // store.
        return ViewModelHelper.createViewModel(activity, storeProvider, Reflection.getOrCreateKotlinClass(HistoryViewModel.class));
    }

    public ViewModelFactoryProvider(ComponentActivity activity, Function0<?> storeProvider) {
        super(0);
        this.activity = activity;
        this.storeProvider = storeProvider;
    }

}
