package com.zalsavo.speedlimit.ui.contribution;

import androidx.activity.ComponentActivity;

import contribution.ContributionViewModel;
import helpers.ViewModelHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the ContributionViewModel from the store supplied by storeProvider; invoked at most once
 * through the activity's lazy field.
 */
public final class ViewModelFactoryProvider extends Lambda<Object> implements Function0<Object> {

    public final ComponentActivity activity;
    public final Function0<?> storeProvider;

    @Override
    public Object invoke() {
        // The Kotlin class token selects which view model type is created or reused from the
        // store.
        return ViewModelHelper.createViewModel(activity, storeProvider, Reflection.getOrCreateKotlinClass(ContributionViewModel.class));
    }

    public ViewModelFactoryProvider(final ComponentActivity activity, final Function0<?> storeProvider) {
        super(0);
        this.activity = activity;
        this.storeProvider = storeProvider;
    }

}
