/*
 * Hosts the settings screen. It puts a SettingsFragment in the R.id.settings container and opens
 * nested preference screens over it using the fragment back stack. Opening a nested screen changes
 * the title, and onBackPressed resets the title as it pops that screen, so the title and the back
 * stack change together. recreate is replaced by a finish-and-restart with fade animations. The
 * AlertViewModel is resolved lazily through Koin.
 */
package com.zalsavo.speedlimit.ui.settings;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import base.BaseActivity;
import base.BaseViewModel;
import app.binding.SettingsBaseBinding;
import app.settings.AlertViewModel;
import app.settings.SettingsFragment;

import com.zalsavo.speedlimit.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SettingsActivity extends BaseActivity<SettingsBaseBinding> implements PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    public final Lazy<Object> viewModelLazy;

    public final int layoutId;

    public SettingsActivity() {
        StoreOwnerProvider storeProvider = new StoreOwnerProvider(this);
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryProvider(this, storeProvider));
        layoutId = R.layout.activity_settings;
    }

    @Override
    public final void observeViewModel() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // This is committed without addToBackStack, so the root fragment is never popped. A
        // back-stack count of 0 therefore means the root screen is showing.
        transaction.replace(R.id.settings, new SettingsFragment());
        transaction.commit();

        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public final void onBackPressed() {
        // For example, after one nested screen opens the count is 1, so Back pops it and resets
        // the title. At a count of 0 the activity falls back to the default Back action.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            setTitle(this.getString(R.string.settings));
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onPreferenceStartFragment(PreferenceFragmentCompat caller, Preference pref) {
        FragmentFactory factory = getSupportFragmentManager().getFragmentFactory();
        ClassLoader classLoader = getClassLoader();
        String fragment = pref.getFragment();
        // A preference with no fragment class name gives null here, and it is replaced with an
        // empty string before instantiation.
        if (fragment == null) {
            fragment = "";
        }
        // The FragmentFactory builds the fragment from its class name, using the activity's class
        // loader. Arguments and target are attached afterwards, before the fragment is added.
        Fragment fragment2 = factory.instantiate(classLoader, fragment);

        fragment2.setArguments(pref.getExtras());
        // Links the new fragment to the preference screen that opened it, using request code 0.
        fragment2.setTargetFragment(caller, 0);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.replace(R.id.settings, fragment2);

        // Adding to the back stack lets onBackPressed pop this screen and return to the caller.
        transaction.addToBackStack(null);

        transaction.commit();

        // Every nested screen gets this same title, whichever preference opened it.
        setTitle( this.getString(R.string.current_speed_deviation));
        // Returning true tells the preference library that this navigation was handled here.
        return true;
    }


    @Override
    public final void recreate() {
        // Unlike the default recreate, finishing ends this instance for good. Its ViewModelStore
        // is cleared, and the new instance starts with a fresh AlertViewModel and no saved
        // instance state.
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out); //transition is optional
        startActivity(getIntent());
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out); //transition is optional
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The first call creates the AlertViewModel, which is exposed only as its BaseViewModel
        // type.
        return (AlertViewModel) viewModelLazy.getValue();
    }

}
