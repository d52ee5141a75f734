/*
 * Hosts the contribution screen. It hooks observers to the view model's result, error, loading,
 * finished, address-click and update-error streams, and writes a string returned by another
 * activity into the view model's selectedPosition. The view model is built on first use by a lazy
 * value, whose factory asks Koin for a ContributionViewModel held in this activity's
 * ViewModelStore. The address-click observer gets the same request code that onActivityResult
 * checks, and this links the two ends of that round trip.
 */
package com.zalsavo.speedlimit.ui.contribution;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.ActionBar;

import base.BaseActivity;
import app.binding.ContributionBinding;
import contribution.AddressClickObserver;
import contribution.ContributionViewModel;
import contribution.ErrorObserver;
import contribution.FinishObserver;
import contribution.LoadingObserver;
import contribution.ResultObserver;

import com.zalsavo.speedlimit.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ContributionActivity extends BaseActivity<ContributionBinding> {

    public static final int defaultValue = 0;

    /**
     * This must equal both the code handed to AddressClickObserver and the code compared in
     * onActivityResult. A reply with any other code is ignored.
     */
    private static final int REQUEST_CODE_PICK_LOCATION = 1;

    public final int layoutId;

    /**
     * A lazy value in NONE mode takes no lock, so it must only be read from one thread. The
     * factory runs on the first getValue, and later reads return the cached instance.
     */
    public final Lazy<Object> viewModelLazy;

    public ContributionActivity() {
        layoutId = R.layout.activity_contribution;
        StoreOwnerProvider storeProvider = new StoreOwnerProvider(this);
        // Creating the view model waits until first access, because the activity has no usable
        // ViewModelStore while its constructor is still running.
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryProvider(this, storeProvider));
    }

    @Override
    public final void observeViewModel() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ContributionViewModel viewModel = getViewModel();
        // All the observers are bound to this activity's lifecycle, so they stop receiving
        // updates once it is destroyed.
        viewModel.result.observe(this, new ResultObserver<>(this));
        viewModel.error.observe(this, new ErrorObserver<>(this));
        viewModel.loading.observe(this, new LoadingObserver<>(this));
        viewModel.finished.observe(this, new FinishObserver<>(this));
        viewModel.addressClickEvent.observe(this, new AddressClickObserver<>(this, REQUEST_CODE_PICK_LOCATION));
        viewModel.updateError.observe(this, new ErrorObserver<>(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold. A cancelled result, or a reply to a different request, leaves
        // selectedPosition as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PICK_LOCATION) {
            // A null intent and a missing extra both give null, and that null is still written to
            // selectedPosition.
            String selectedPosition = data == null ? null : data.getStringExtra("EXTRA_SELECTED_POSITION");
            getViewModel().selectedPosition.setValue(selectedPosition);
        }
    }

    // Gives the observers access to this activity's binding.
    public static final ContributionBinding bindingOf(ContributionActivity activity) {
        return activity.getBinding();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up goes through the same path as Back. Returning true tells AppCompat the event was
        // handled.
        onBackPressed();
        return true;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final ContributionViewModel getViewModel() {
        // The first call runs the Koin factory, and every later call returns the same cached
        // instance.
        return (ContributionViewModel) viewModelLazy.getValue();
    }

}
