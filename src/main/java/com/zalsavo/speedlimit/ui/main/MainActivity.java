/*
 * Runs the full-screen speedometer screen. setupViews hides the system bars and sets up the
 * banner, billing and interstitial only when the view model says ads are due. It then registers
 * receivers for location, activity-recognition and speed-warning broadcasts, plus the system
 * shutdown broadcast. observeViewModel ties view-model events to small handler objects that take
 * this activity and call back into its public fields and methods. The floating speed views live in
 * public fields, are dragged by onTouch and are taken down by removeSpeedOverlays. onDestroy calls
 * removeSpeedOverlays, unregisters every receiver and ends the billing connection.
 */
package com.zalsavo.speedlimit.ui.main;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.billingclient.api.BillingFlowParams;
import com.zalsavo.speedlimit.R;

import java.util.Collections;

import ads.InterstitialAdHolder;
import app.binding.MainBaseBinding;
import app.main.handlers.AdBannerVisibilityListener;
import app.main.handlers.AppNotFoundDialogObserver;
import app.main.handlers.BackPressObserver;
import app.main.handlers.ConnectionObserver;
import app.main.handlers.ConsentCallback;
import app.main.handlers.DrawPermissionDialogObserver;
import app.main.handlers.TripLogOpener;
import app.main.handlers.LocationReceiver;
import app.main.handlers.MainTouchListener;
import app.main.handlers.MainViewModel;
import app.main.handlers.OrientationObserver;
import app.main.handlers.PurchaseRestoreHandler;
import app.main.handlers.ResetFlagRunnable;
import app.main.handlers.ResolutionObserver;
import app.main.handlers.SettingsChangeReceiver;
import app.main.handlers.SettingsLauncher;
import app.main.handlers.ShortcutLaunchObserver;
import app.main.handlers.SpeedOverlayObserver;
import app.main.handlers.SpeedWarningObserver;
import app.main.handlers.SpeedWarningReceiver;
import app.main.handlers.TrackingStateReceiver;
import app.main.handlers.TripInfoObserver;
import app.main.handlers.TripStatusDialogObserver;
import app.main.handlers.UpdateDataDialogObserver;
import app.main.handlers.WelcomeRedirectObserver;
import app.speedlimit.view.BlinkAnimationInitializer;
import app.speedlimit.view.CloseMaxSpeedView;
import app.speedlimit.view.MaxSpeedView;
import base.BaseActivity;
import billing.BillingManager;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.koin.KoinExtKt;
import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * The speedometer: the current speed, the limit of the road, the warning and the current trip,
 * fed by the location broadcasts of SpeedLimitService; and the floating speed view over a shortcut app.
 */
public final class MainActivity extends BaseActivity<MainBaseBinding> implements View.OnTouchListener {
    public final int layoutId = R.layout.activity_main;
    /**
     * Both lazies use NONE, so they are unsynchronized and meant for main-thread reads; the view
     * model is fetched through Koin against this activity's ViewModelStore on the first
     * getViewModel call.
     */
    public final Lazy<Object> viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> KoinExtKt.getViewModel(
            ComponentCallbackExtKt.getKoin(this), null, null, () -> new ViewModelOwner(getViewModelStore(), this),
            Reflection.getOrCreateKotlinClass(MainViewModel.class), null));
    public final Lazy<Object> fadeAnimationLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, BlinkAnimationInitializer.INSTANCE);

    public BillingManager billingClient;
    public InterstitialAdHolder interstitialAd;
    /**
     * Set by the first back press; ResetFlagRunnable is posted with this activity two seconds
     * later, and a press while it is set calls onExitApp instead.
     */
    public boolean exitPending;
    /**
     * These three floating views hang on the overlay window manager; removeSpeedOverlays detaches
     * each one still attached and nulls all three.
     */
    public MaxSpeedView speedOverlay;
    public CloseMaxSpeedView closeSpeedView;
    public View currentSpeedOverlay;
    public int gravity;
    /**
     * Disposed and cleared by removeSpeedOverlays before the views are removed.
     */
    public Disposable speedAlertHandler;

    /**
     * Bound to the main looper, so the delayed back-press runnable runs on the UI thread;
     * onDestroy drops everything still queued on it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each receiver holds this activity. The first three are registered through
     * LocalBroadcastManager and the shutdown one with the system, and onDestroy must unregister
     * each through the same path.
     */
    private final LocationReceiver locationReceiver = new LocationReceiver(this);
    private final SpeedWarningReceiver activityReceiver = new SpeedWarningReceiver(this);
    private final SettingsChangeReceiver toggleReceiver = new SettingsChangeReceiver(this);
    private final TrackingStateReceiver trackingStateReceiver = new TrackingStateReceiver(this);
    private final PurchaseRestoreHandler purchaseHandler = new PurchaseRestoreHandler(this);
    /**
     * The raw finger position and the overlay's layout x and y at ACTION_DOWN; every move is
     * measured from these, not from the previous move.
     */
    private float touchX;
    private float touchY;
    private int touchStartX;
    private int touchStartY;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public MainViewModel getViewModel() {
        return (MainViewModel) viewModelLazy.getValue();
    }

    @Override
    public void setupViews() {
        hideSystemUi();
        getBinding().getRoot().setOnTouchListener(new MainTouchListener(this));
        // The ads decision is read here; on the no-ads path no BillingManager is created, and
        // queryProductDetails and queryPurchases expect billingClient to be set.
        if (getViewModel().shouldShowMainAds()) {
            getBinding().adView.setAdListener(new AdBannerVisibilityListener(this));
            getBinding().adView.loadAd(new z2.e_2(new z2.e_2.a_2()));
            // New purchases go to purchaseHandler, the same callback queryPurchases uses, so
            // restored and fresh purchases take one path.
            billingClient = new BillingManager(this, purchaseHandler::onPurchasesUpdated);
            billingClient.connect(new ConsentCallback(this));
            loadInterstitialAd();
        } else {
            hideAds();
        }
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(this);
        // One receiver takes both the location-changed and the GPS-provider-changed actions.
        IntentFilter locationFilter = new IntentFilter("com.zalsavo.speedlimit.ACTION_LOCATION_CHANGED");
        locationFilter.addAction("com.zalsavo.speedlimit.ACTION_GPS_PROVIDER_CHANGED");
        broadcasts.registerReceiver(locationReceiver, locationFilter);
        broadcasts.registerReceiver(activityReceiver, new IntentFilter("com.zalsavo.speedlimit.ACTION_ACTIVITY_RECOGNITION"));
        broadcasts.registerReceiver(toggleReceiver, new IntentFilter("com.zalsavo.speedlimit.ACTION_TOGGLE_SPEED_WARNING"));
        // The device shutting down ends the trip: it is saved then.
        registerReceiver(trackingStateReceiver, new IntentFilter(Intent.ACTION_SHUTDOWN));
    }

    @Override
    public void observeViewModel() {
        MainViewModel viewModel = getViewModel();
        viewModel.getLocationEvent().observe(this, new ResolutionObserver<>(this));
        viewModel.getSpeedOkEvent().observe(this, new SpeedWarningObserver<>(this));
        viewModel.getCanSaveTripEvent().observe(this, new TripStatusDialogObserver<>(this));
        viewModel.openShortcutAppEvent.observe(this, new ShortcutLaunchObserver<>(this));
        // Sends the user to the home screen; this activity stays in the background and is not
        // finished.
        viewModel.navigateEvent.observe(this, unit -> startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)));
        viewModel.getAppNotFoundEvent().observe(this, new AppNotFoundDialogObserver<>(this));
        viewModel.getMaxSpeedChangedEvent().observe(this, new SpeedOverlayObserver<>(this));
        viewModel.getOverlayPermissionEvent().observe(this, new DrawPermissionDialogObserver<>(this));
        viewModel.exitAppEvent.observe(this, new BackPressObserver<>(this));
        viewModel.getSpeedWarningEvent().observe(this, new OrientationObserver<>(this));
        viewModel.updateDataDialogEvent.observe(this, new UpdateDataDialogObserver<>(this));
        viewModel.getShowWarningEvent().observe(this, new WelcomeRedirectObserver<>(this));
        viewModel.getShowAdFromTripEvent().observe(this, new TripInfoObserver<>(this));
        viewModel.removeAdsEvent.observe(this, new ConnectionObserver<>(this));
        viewModel.getShowTripLogEvent().observe(this, new TripLogOpener<>(this));
        // The settings icon, after the interstitial when one is due (requestInterstitialAd).
        viewModel.getOpenSettingsEvent().observe(this, new SettingsLauncher<>(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code only reaches the superclass.
        if (requestCode == 2) {
            // Back from the settings (SettingsLauncher): the screen follows what changed there.
            MainViewModel viewModel = getViewModel();
            // The clock flag is reset from the stored setting, then the exit button, warning icon
            // and speed alert are recomputed; the current speed is redrawn only once a location
            // exists.
            viewModel.showSpeedClock.set(viewModel.isCurrentSpeedClockOn());
            viewModel.updateExitButton();
            viewModel.updateWarningIcon();
            if (viewModel.lastLocation != null) {
                viewModel.updateCurrentSpeed(viewModel.lastLocation.getSpeed());
            }
            viewModel.updateSpeedAlert();
        }
    }

    @Override
    public void onBackPressed() {
        // A second back within two seconds leaves the speedometer for the trip log.
        if (exitPending) {
            getViewModel().onExitApp();
            return;
        }
        // Example: a press at 0 ms sets the flag and shows the toast, and a second press before
        // the reset runs at 2000 ms calls onExitApp; a press after the reset starts over with a
        // new toast.
        exitPending = true;
        Toast.makeText(this, R.string.press_back_again, Toast.LENGTH_SHORT).show();
        handler.postDelayed(new ResetFlagRunnable(this), 2000L);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(this);
        broadcasts.unregisterReceiver(locationReceiver);
        broadcasts.unregisterReceiver(activityReceiver);
        broadcasts.unregisterReceiver(toggleReceiver);
        unregisterReceiver(trackingStateReceiver);
        // Removes the pending reset runnable, which would otherwise still run after destroy.
        handler.removeCallbacksAndMessages(null);
        removeSpeedOverlays();
        // Null when setupViews took the no-ads path.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }

    /** Full screen: the status and navigation bars stay hidden until swiped in. */
    public void hideSystemUi() {
        // With IMMERSIVE_STICKY, bars swiped in show only for a moment before hiding again; the
        // LAYOUT flags lay the content out under the bars, so it does not jump when they appear.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /** The window manager of the overlays that float over other apps. */
    public WindowManager getOverlayWindowManager() {
        return (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
    }

    /** Shows the current speed and limit in the floating view, in the colour of the warning. */
    public void updateOverlayPositions() {
        if (speedOverlay != null) {
            MainViewModel viewModel = getViewModel();
            speedOverlay.updateSpeeds(util.StringExtensions.toIntOr(viewModel.maxSpeed.get(), 50),
                    util.StringExtensions.toIntOrZero(viewModel.currentSpeed.get()), viewModel.repository.getSpeedWarningExtra());
        }
    }

    /** Removes the floating views and stops following the speed. */
    public void removeSpeedOverlays() {
        // Stops the speed subscription first, so no update reaches an overlay that is being
        // removed.
        if (speedAlertHandler != null) {
            speedAlertHandler.dispose();
            speedAlertHandler = null;
        }
        WindowManager windowManager = getOverlayWindowManager();
        // Only views that still have a parent are removed, because removeView on a detached view
        // throws; after the fields are nulled, a second call skips the loop body.
        for (View overlay : new View[]{closeSpeedView, speedOverlay, currentSpeedOverlay}) {
            if (overlay != null && overlay.getParent() != null) {
                windowManager.removeView(overlay);
            }
        }
        closeSpeedView = null;
        speedOverlay = null;
        currentSpeedOverlay = null;
    }

    /** Drags the floating speed view; dropped on the close button, it closes. */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
        switch (event.getActionMasked()) {
            // Returning true on DOWN claims the gesture, so MOVE and UP also come here; the close
            // target shows for the whole drag.
            case MotionEvent.ACTION_DOWN:
                touchX = event.getRawX();
                touchY = event.getRawY();
                touchStartX = params.x;
                touchStartY = params.y;
                closeSpeedView.setVisibility(View.VISIBLE);
                return true;
            // Example: down at raw (300, 400) with params (20, 100); a move to (250, 450) gives x
            // = 20 - (-50) = 70 and y = 100 + 50 = 150.
            case MotionEvent.ACTION_MOVE:
                // The view sits at the top end, so x grows towards the start.
                params.x = touchStartX - (int) (event.getRawX() - touchX);
                params.y = touchStartY + (int) (event.getRawY() - touchY);
                getOverlayWindowManager().updateViewLayout(view, params);
                return true;
            case MotionEvent.ACTION_UP:
                // The close target hides on every release; the close listener runs only when one
                // is set and the raw release point lies inside the target.
                closeSpeedView.setVisibility(View.GONE);
                if (closeSpeedView.closeListener != null && closeSpeedView.isPointInsideClose((int) event.getRawX(), (int) event.getRawY())) {
                    closeSpeedView.closeListener.invoke();
                }
                return true;
            // Any other action is not consumed.
            default:
                return false;
        }
    }

    /** Offers the one-year remove-ads product. */
    public void queryProductDetails() {
        i2.h_2 params = new i2.h_2();
        params.a = "inapp";
        params.b = Collections.singletonList("ads_free_one_year");
        // Only the first product in the reply opens the purchase flow; a null or empty list ends
        // here without any message, and the result argument is not read.
        billingClient.querySkuDetailsAsync(params, (result, details) -> {
            if (details != null && !details.isEmpty()) {
                billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(details.get(0)).build());
            }
        });
    }

    /** Restores a remove-ads purchase made earlier. */
    public void queryPurchases() {
        // Restored purchases go to the same handler that setupViews gives the BillingManager for
        // new ones.
        billingClient.queryPurchasesAsync("inapp", purchaseHandler::onPurchasesUpdated);
    }

    /** Loads the interstitial shown before the trip log and the settings. */
    public void loadInterstitialAd() {
        // Cleared first, so an older ad is not kept while a new one loads or when ads are off; the
        // field is set again only in the load callback below.
        interstitialAd = null;
        if (!getViewModel().shouldShowMainAds()) {
            return;
        }
        j3.a_2.b(this, getString(R.string.main_interstitial_id), new z2.e_2(new z2.e_2.a_2()), new j3.b_2() {
            @Override
            public void k(Object ad) {
                interstitialAd = (InterstitialAdHolder) ad;
            }
        });
    }

    /** Hides the ads once they are paid for. */
    public void hideAds() {
        // Also drops the loaded interstitial along with hiding the banner and its icon.
        getBinding().adView.setVisibility(View.GONE);
        getBinding().downIcon.setVisibility(View.GONE);
        interstitialAd = null;
    }
}
