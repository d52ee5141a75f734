/*
 * Hands Koin a ViewModelOwner made from the activity's ViewModelStore, with the activity as
 * saved-state owner. The store is fetched only when invoke is called, not when this object is
 * constructed.
 */
package com.zalsavo.speedlimit.ui.splash;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {

    public final ComponentActivity activity;

    @Override
    public ViewModelOwner invoke() {
        final ComponentActivity storeOwner = activity;
        final ViewModelStore store = storeOwner.getViewModelStore();
        return new ViewModelOwner(store, storeOwner);
    }

    public StoreOwnerProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
