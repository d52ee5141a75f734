/*
 * Binds a MainViewModel's eighteen observable fields to the main screen's views and turns eleven
 * view clicks into view-model calls. dirtyFlags holds one bit per observable field (bits 0 to 17,
 * value 1 << localFieldId), bit 18 (262144) for a new view model from setVariable, and bit 19
 * (524288) for the first bind set by the constructor. onFieldChange and setVariable only set bits
 * and ask for a rebind. executeBindings later takes and clears the bits under the same lock and
 * refreshes only the views whose mask matches. Click listeners are attached on the first pass, and
 * each calls back into handleCallback with its source id.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.zalsavo.speedlimit.R;
import com.zalsavo.speedlimit.util.customviews.DraraRexInfoTextView;

import events.Events;
import base.BaseViewModel;
import app.binding.adapters.BindingAdapters;
import callback.ClickListener;
import app.main.handlers.MainViewModel;
import textbinding.TextBindingAdapter;

/**
 * Binding for the portrait main screen that also routes all eleven click listeners back through
 * onCallback by their source id.
 */
public final class MainBinding extends MainBaseBinding implements ClickListener.Callback {
    /**
     * Gives the bindings-array slot for each view found by its layout id rather than by a binding
     * tag; these views take slots 25 to 29 of the 30.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Click listeners, one per source id 1 to 11; each is built with this binding as its callback
     * and the id that handleCallback switches on. executeBindings attaches listener n to a fixed
     * view.
     */
    public final ClickListener mCallback1;
    public final ClickListener mCallback10;
    public final ClickListener mCallback11;
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;
    public final ClickListener mCallback4;
    public final ClickListener mCallback5;
    public final ClickListener mCallback6;
    public final ClickListener mCallback7;
    public final ClickListener mCallback8;
    public final ClickListener mCallback9;
    /**
     * Pending-change bits: bit n (0 to 17) means observable field n changed, 262144 means a new
     * view model, 524288 means the first bind; any non-zero value means work is pending.
     * onFieldChange, setVariable and executeBindings read and write it under synchronized(this).
     */
    public long dirtyFlags;
    /**
     * Taken from bindings slot 12; executeBindings shows it while isLoading is true and hides it
     * otherwise.
     */
    public final ProgressBar progressBar;

    static {
        sViewsWithIds.put(R.id.view_trip_log_vertical_divider, 25);
        sViewsWithIds.put(R.id.view_trip_log_horizontal_divider, 26);
        sViewsWithIds.put(R.id.view_anchor, 27);
        sViewsWithIds.put(R.id.ad_view, 28);
        sViewsWithIds.put(R.id.tv_gps_warning, 29);
    }

    public MainBinding(View view) {
        // Walks the view tree into a 30-slot array, using sViewsWithIds for views located by id.
        // The private constructor then hands fixed slots to the base class.
        this(view, ViewDataBinding.mapBindings(null, view, 30, null, sViewsWithIds));
    }

    private MainBinding(View view, Object[] varArgs) {
        // Passes 18 as the number of observable fields this binding can watch, matching
        // localFieldId 0 to 17 in onFieldChange. The nulls and the slot order must line up with
        // the base constructor's parameters.
        super(view, 18, (AdView) varArgs[28], (ConstraintLayout) varArgs[23], null, (ConstraintLayout) varArgs[4], (ImageView) varArgs[3], (ImageView) varArgs[21], (ImageView) varArgs[20], null, (ImageView) varArgs[18], (ImageView) varArgs[22], (ImageView) varArgs[2], (ImageView) varArgs[19], (ImageView) varArgs[13], null, (TextView) varArgs[14], (TextView) varArgs[9], (TextView) varArgs[16], (DraraRexInfoTextView) varArgs[5], (DraraRexInfoTextView) varArgs[7], (DraraRexInfoTextView) varArgs[6], null, null, null, null, null, (TextView) varArgs[8], (TextView) varArgs[15], (TextView) varArgs[17], (TextView) varArgs[1], (TextView) varArgs[24], (View) varArgs[27], (View) varArgs[10], null, null, (View) varArgs[11], (View) varArgs[26], (View) varArgs[25]);
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings used to locate each bound view, so those tags are free
        // for ordinary use.
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        this.leftArrow.setTag(null);
        this.upIcon.setTag(null);
        this.downIcon.setTag(null);
        this.signIcon.setTag(null);
        this.speedIcon.setTag(null);
        this.warningIcon.setTag(null);
        ((ConstraintLayout) varArgs[0]).setTag(null);
        this.progressBar = (ProgressBar) varArgs[12];
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.distanceInfo.setTag(null);
        this.durationInfo.setTag(null);
        this.averageInfo.setTag(null);
        this.costText.setTag(null);
        this.noteText.setTag(null);
        this.timeText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.divider2.setTag(null);
        this.divider5.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the data binding library
        // can find the binding from the view.
        view.setTag(R.id.dataBinding, this);
        // Listeners are created before the first rebind so executeBindings can attach them on its
        // first pass. Creation order has no effect, because each listener is identified only by
        // the id passed here.
        this.mCallback11 = new ClickListener(this, 11);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback9 = new ClickListener(this, 9);
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback8 = new ClickListener(this, 8);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback10 = new ClickListener(this, 10);
        this.mCallback7 = new ClickListener(this, 7);
        this.mCallback3 = new ClickListener(this, 3);
        // Replaces the -1 set above with only the first-bind bit. Every section mask in
        // executeBindings includes 524288, so the first pass still evaluates every field and
        // attaches the listeners.
        synchronized (this) {
            this.dirtyFlags = 524288;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    /**
     * Runs the view-model action for the clicked view's source id. With no view model set, or an
     * id outside 1 to 11, the click does nothing. Example: tapping divider2 sends id 4, which
     * calls decreaseMaxSpeed.
     */
    @Override
    public final void handleCallback(int sourceId) {
        // Starts true and is cleared only in the one case that runs, so it tells whether that case
        // found a view model.
        boolean hasViewModel = true;
        switch (sourceId) {
            case 1: {
                MainViewModel model = this.viewModel;
                if (model == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    model.requestInterstitialAd();
                }
                break;
            }
            case 2: {
                MainViewModel model = this.viewModel;
                if (model == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    model.updateTripSaveAvailability();
                }
                break;
            }
            case 3: {
                MainViewModel model = this.viewModel;
                if (model == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    model.onExitApp();
                }
                break;
            }
            case 4: {
                MainViewModel model = this.viewModel;
                if (model == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    model.decreaseMaxSpeed();
                }
                break;
            }
            case 5: {
                MainViewModel model = this.viewModel;
                if (model == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    model.increaseMaxSpeed();
                }
                break;
            }
            case 6: {
                MainViewModel model = this.viewModel;
                if (model == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    model.toggleSpeedWarning();
                }
                break;
            }
            case 7: {
                MainViewModel model = this.viewModel;
                if (model == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    model.onOpenShortcutApp();
                }
                break;
            }
            case 8: {
                MainViewModel model = this.viewModel;
                if (model == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    model.showSpeedWarning();
                }
                break;
            }
            case 9: {
                MainViewModel model = this.viewModel;
                if (model == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    // Logs the click before firing the exit event, so the event is recorded even if
                    // the trigger leaves the screen.
                    BaseViewModel.logEvent(model, "ce_exit_app_click", null, 2, null);
                    Events.fire(model.exitAppEvent);
                }
                break;
            }
            case 10: {
                MainViewModel model = this.viewModel;
                if (model == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    // Here the remove-ads event fires first, and only then is the click logged.
                    Events.fire(model.removeAdsEvent);
                    BaseViewModel.logEvent(model, "ce_home_remove_ads_click", null, 2, null);
                }
                break;
            }
            case 11: {
                MainViewModel model = this.viewModel;
                if (model == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    // Clearing isNavigating reaches onFieldChange with localFieldId 10 once that
                    // field is registered, which marks bit 1024. The next executeBindings then
                    // passes false to setVisible for contentLayout through the 787456 mask.
                    model.isNavigating.set(false);
                    model.requestLocationUpdates();
                }
                break;
            }
        }
    }

    /**
     * Applies pending changes. It takes the dirty bits and clears them in one locked step, so a
     * change arriving mid-pass sets fresh bits for the next pass instead of being lost. The
     * reading phase fetches only the fields whose mask matches, and the writing phase pushes
     * values to views under the same masks.
     */
    @Override
    public final void executeBindings() {
        long flags;
        String maxSpeedInputText = null;
        float speedTextSize = 0.0f;
        String maxSpeedText;
        String currentTimeText;
        String highestSpeedText;
        String currentSpeedText;
        String distanceText;
        String durationText;
        String remainingDistanceText;
        boolean exitButtonVisible;
        boolean sliderVisible;
        boolean speedClockVisible;
        boolean maxSpeedEditing;
        boolean navigating;
        boolean loading;
        boolean notLoading;
        Drawable warningIconDrawable;
        Drawable activityIconDrawable;
        Drawable speedBackgroundDrawable;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 1048575 covers bits 0 to 19, which are all the bits this class sets. With none set,
        // every value keeps its default and none of the view updates below runs.
        if ((1048575 & flags) != 0) {
            MainViewModel mainViewModel = this.viewModel;
            // Each field's mask is its own bit plus 786432, the new-view-model and first-bind
            // bits. Example: if only maxSpeed changes, flags is 1; 786433 & 1 is non-zero while
            // currentTime's 786434 & 1 is zero, so only costText's text is refreshed.
            if ((786433 & flags) != 0) {
                ObservableField maxSpeedField = mainViewModel != null ? mainViewModel.maxSpeed : null;
                // Registers this binding on the field under local id 0, so the field's changes
                // come back through onFieldChange(0, ...). Called again after a new view model, it
                // moves the registration to that model's field; with null it leaves nothing
                // watched.
                updateRegistration(0, maxSpeedField);
                // A missing view model or field yields null text rather than an error.
                maxSpeedText = maxSpeedField != null ? (String) maxSpeedField.get() : null;
            } else {
                maxSpeedText = null;
            }
            if ((786434 & flags) != 0) {
                ObservableField currentTimeField = mainViewModel != null ? mainViewModel.currentTime : null;
                updateRegistration(1, currentTimeField);
                currentTimeText = currentTimeField != null ? (String) currentTimeField.get() : null;
            } else {
                currentTimeText = null;
            }
            if ((786436 & flags) != 0) {
                ObservableField highestSpeedField = mainViewModel != null ? mainViewModel.tripHighestSpeedText : null;
                updateRegistration(2, highestSpeedField);
                highestSpeedText = highestSpeedField != null ? (String) highestSpeedField.get() : null;
            } else {
                highestSpeedText = null;
            }
            if ((786440 & flags) != 0) {
                ObservableField currentSpeedField = mainViewModel != null ? mainViewModel.currentSpeed : null;
                updateRegistration(3, currentSpeedField);
                currentSpeedText = currentSpeedField != null ? (String) currentSpeedField.get() : null;
            } else {
                currentSpeedText = null;
            }
            if ((786448 & flags) != 0) {
                ObservableBoolean exitButtonField = mainViewModel != null ? mainViewModel.showExitAppButton : null;
                updateRegistration(4, exitButtonField);
                // A missing view model or field reads as false, which hides the exit button.
                exitButtonVisible = exitButtonField != null ? exitButtonField.get() : false;
            } else {
                exitButtonVisible = false;
            }
            if ((786464 & flags) != 0) {
                ObservableBoolean sliderVisibleField = mainViewModel != null ? mainViewModel.isMaxSpeedSliderVisible : null;
                updateRegistration(5, sliderVisibleField);
                sliderVisible = sliderVisibleField != null ? sliderVisibleField.get() : false;
            } else {
                sliderVisible = false;
            }
            if ((786496 & flags) != 0) {
                ObservableField distanceField = mainViewModel != null ? mainViewModel.tripDistanceText : null;
                updateRegistration(6, distanceField);
                distanceText = distanceField != null ? (String) distanceField.get() : null;
            } else {
                distanceText = null;
            }
            if ((786560 & flags) != 0) {
                ObservableField durationField = mainViewModel != null ? mainViewModel.tripDurationText : null;
                updateRegistration(7, durationField);
                durationText = durationField != null ? (String) durationField.get() : null;
            } else {
                durationText = null;
            }
            if ((786688 & flags) != 0) {
                ObservableBoolean speedClockField = mainViewModel != null ? mainViewModel.showSpeedClock : null;
                updateRegistration(8, speedClockField);
                speedClockVisible = speedClockField != null ? speedClockField.get() : false;
            } else {
                speedClockVisible = false;
            }
            if ((786944 & flags) != 0) {
                ObservableBoolean editingField = mainViewModel != null ? mainViewModel.isMaxSpeedEditing : null;
                updateRegistration(9, editingField);
                maxSpeedEditing = editingField != null ? editingField.get() : false;
            } else {
                maxSpeedEditing = false;
            }
            if ((787456 & flags) != 0) {
                ObservableBoolean navigatingField = mainViewModel != null ? mainViewModel.isNavigating : null;
                updateRegistration(10, navigatingField);
                navigating = navigatingField != null ? navigatingField.get() : false;
            } else {
                navigating = false;
            }
            if ((788480 & flags) != 0) {
                ObservableInt sliderProgressField = mainViewModel != null ? mainViewModel.sliderProgress : null;
                updateRegistration(11, sliderProgressField);
                int progress = sliderProgressField != null ? sliderProgressField.get() : 0;
                // Formats the slider progress into R.string.remaining_distance using noteText's
                // resources. With no view model the progress is 0, so a formatted string is still
                // produced rather than null; for example, progress 35 fills the string with 35.
                remainingDistanceText = this.noteText.getResources().getString(R.string.remaining_distance, Integer.valueOf(progress));
            } else {
                remainingDistanceText = null;
            }
            if ((790528 & flags) != 0) {
                ObservableField warningIconField = mainViewModel != null ? mainViewModel.warningIcon : null;
                updateRegistration(12, warningIconField);
                warningIconDrawable = warningIconField != null ? (Drawable) warningIconField.get() : null;
            } else {
                warningIconDrawable = null;
            }
            // speedTextSize and maxSpeedInputText keep their declared defaults, 0.0f and null,
            // when the field is missing, so these two sections need no else branch.
            if ((794624 & flags) != 0) {
                ObservableFloat textSizeField = mainViewModel != null ? mainViewModel.speedTextSize : null;
                updateRegistration(13, textSizeField);
                if (textSizeField != null) {
                    speedTextSize = textSizeField.get();
                }
            }
            if ((802816 & flags) != 0) {
                ObservableBoolean loadingField = mainViewModel != null ? mainViewModel.isLoading : null;
                updateRegistration(14, loadingField);
                loading = loadingField != null ? loadingField.get() : false;
                // Derived once so that divider2 and divider5, which call decreaseMaxSpeed and
                // increaseMaxSpeed, are hidden exactly while the progress bar shows.
                notLoading = !loading;
            } else {
                loading = false;
                notLoading = false;
            }
            if ((819200 & flags) != 0) {
                ObservableField activityIconField = mainViewModel != null ? mainViewModel.activityIcon : null;
                updateRegistration(15, activityIconField);
                activityIconDrawable = activityIconField != null ? (Drawable) activityIconField.get() : null;
            } else {
                activityIconDrawable = null;
            }
            if ((851968 & flags) != 0) {
                ObservableField backgroundField = mainViewModel != null ? mainViewModel.speedBackground : null;
                updateRegistration(16, backgroundField);
                speedBackgroundDrawable = backgroundField != null ? (Drawable) backgroundField.get() : null;
            } else {
                speedBackgroundDrawable = null;
            }
            if ((917504 & flags) != 0) {
                ObservableField maxSpeedInputField = mainViewModel != null ? mainViewModel.maxSpeedInput : null;
                updateRegistration(17, maxSpeedInputField);
                if (maxSpeedInputField != null) {
                    maxSpeedInputText = (String) maxSpeedInputField.get();
                }
            }
        } else {
            // Every view update below tests a mask inside 1048575, so none of them runs on this
            // path. These defaults exist only so that each local is definitely assigned.
            currentTimeText = null;
            warningIconDrawable = null;
            maxSpeedInputText = null;
            speedBackgroundDrawable = null;
            activityIconDrawable = null;
            distanceText = null;
            currentSpeedText = null;
            durationText = null;
            highestSpeedText = null;
            maxSpeedText = null;
            remainingDistanceText = null;
            navigating = false;
            speedClockVisible = false;
            exitButtonVisible = false;
            maxSpeedEditing = false;
            loading = false;
            notLoading = false;
            sliderVisible = false;
            speedTextSize = 0.0f;
        }
        if ((flags & 787456) != 0) {
            // The visibility of contentLayout follows isNavigating (bit 10, value 1024).
            BindingAdapters.setVisible(this.contentLayout, navigating);
        }
        // Only the first-bind bit attaches listeners, so a new view model or a field change never
        // reattaches them. Because handleCallback reads viewModel at click time, the listeners
        // still reach the current model after setVariable.
        if ((flags & 524288) != 0) {
            this.footerLayout.setOnClickListener(this.mCallback3);
            this.startIcon.setOnClickListener(this.mCallback2);
            this.endIcon.setOnClickListener(this.mCallback9);
            this.leftArrow.setOnClickListener(this.mCallback8);
            this.upIcon.setOnClickListener(this.mCallback6);
            this.downIcon.setOnClickListener(this.mCallback10);
            this.signIcon.setOnClickListener(this.mCallback1);
            this.speedIcon.setOnClickListener(this.mCallback7);
            this.valueText.setOnClickListener(this.mCallback11);
            this.divider2.setOnClickListener(this.mCallback4);
            this.divider5.setOnClickListener(this.mCallback5);
        }
        if ((flags & 819200) != 0) {
            this.startIcon.setImageDrawable(activityIconDrawable);
        }
        if ((flags & 786448) != 0) {
            BindingAdapters.setVisible(this.endIcon, exitButtonVisible);
        }
        if ((flags & 790528) != 0) {
            this.upIcon.setImageDrawable(warningIconDrawable);
        }
        // One flag drives three views: warningIcon, titleText and noteText are shown and hidden
        // together with isMaxSpeedSliderVisible.
        if ((flags & 786464) != 0) {
            BindingAdapters.setVisible(this.warningIcon, sliderVisible);
            BindingAdapters.setVisible(this.titleText, sliderVisible);
            BindingAdapters.setVisible(this.noteText, sliderVisible);
        }
        // progressBar and the two max-speed controls swap visibility on isLoading.
        if ((flags & 802816) != 0) {
            BindingAdapters.setVisible(this.progressBar, loading);
            BindingAdapters.setVisible(this.divider2, notLoading);
            BindingAdapters.setVisible(this.divider5, notLoading);
        }
        if ((flags & 917504) != 0) {
            TextBindingAdapter.setText(this.titleText, maxSpeedInputText);
        }
        if ((flags & 786944) != 0) {
            BindingAdapters.setVisible(this.subtitleText, maxSpeedEditing);
        }
        if ((flags & 851968) != 0) {
            this.dateText.setBackground(speedBackgroundDrawable);
        }
        // dateText takes three fields, each updated on its own bit: background from
        // speedBackground (bit 16), text from currentSpeed (bit 3) and visibility from
        // showSpeedClock (bit 8).
        if ((flags & 786440) != 0) {
            TextBindingAdapter.setText(this.dateText, currentSpeedText);
        }
        if ((flags & 786688) != 0) {
            BindingAdapters.setVisible(this.dateText, speedClockVisible);
            BindingAdapters.setVisible(this.timeText, speedClockVisible);
        }
        if ((flags & 786496) != 0) {
            TextBindingAdapter.setText(this.distanceInfo, distanceText);
        }
        if ((flags & 786560) != 0) {
            TextBindingAdapter.setText(this.durationInfo, durationText);
        }
        if ((flags & 786436) != 0) {
            TextBindingAdapter.setText(this.averageInfo, highestSpeedText);
        }
        if ((flags & 786433) != 0) {
            TextBindingAdapter.setText(this.costText, maxSpeedText);
        }
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so speedTextSize is taken as raw pixels. With no
        // view model the size is 0.0f.
        if ((flags & 794624) != 0) {
            this.costText.setTextSize(0, speedTextSize);
        }
        if ((flags & 788480) != 0) {
            TextBindingAdapter.setText(this.noteText, remainingDistanceText);
        }
        if ((flags & 786434) != 0) {
            TextBindingAdapter.setText(this.labelText, currentTimeText);
        }
    }

    /**
     * Returns true while any bit is set, including the -1 held before the constructor narrows it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Maps a change on watched field localFieldId (0 to 17) to dirty bit 1 << localFieldId and
     * returns true, so a rebind follows. Only fieldId 0, the whole-value change these observables
     * report, counts; other field ids and local ids return false. Example: a new speedTextSize (id
     * 13) sets 8192, which only the 794624 mask picks up.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 8:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            case 9:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            case 10:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            case 11:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2048;
                }
                return true;
            case 12:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4096;
                }
                return true;
            case 13:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8192;
                }
                return true;
            case 14:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16384;
                }
                return true;
            case 15:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32768;
                }
                return true;
            case 16:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 65536;
                }
                return true;
            case 17:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 131072;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Treats any variable id as the view model; an object of another type fails the cast with
     * ClassCastException. Null is accepted, and the next pass then shows null texts, false
     * visibility and 0 progress. Setting bit 262144 makes every field section re-read and
     * re-register against the new model. notifyChange tells observers of this binding,
     * requestRebind schedules the pass, and the method always returns true.
     */
    @Override
    public final boolean setVariable(int variableId, Object obj) {
        this.viewModel = (MainViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        notifyChange();
        requestRebind();
        return true;
    }
}
