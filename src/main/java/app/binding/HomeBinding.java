/*
 * Connects a fixed view tree to a MainViewModel. The constructor looks up the views, and each
 * later pass copies values from 21 of the view model's observable fields into those views. A
 * change in any watched observable reaches onFieldChange, which sets that observable's bit in
 * dirtyFlags. executeBindings then reads and applies only the observables whose bits are set, and
 * registers this object on each one it reads. Clicks on twelve views go through ClickListener
 * objects that carry a source id back into handleCallback, which calls the matching view model
 * action. After construction, every read and write of dirtyFlags happens under synchronized(this).
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.zalsavo.speedlimit.R;
import com.zalsavo.speedlimit.util.customviews.MirrorConstraintLayout;
import com.zalsavo.speedlimit.util.customviews.DraraRexInfoTextView;

import java.util.Objects;

import base.BaseViewModel;
import app.binding.adapters.BindingAdapters;
import textbinding.TextBindingAdapter;
import events.Events;
import callback.ClickListener;
import app.main.handlers.MainViewModel;

/**
 * Acts as its own ClickListener.Callback, so each listener built in the constructor reports back
 * to handleCallback with the integer it was created with.
 */
public final class HomeBinding extends MainBaseBinding
    implements ClickListener.Callback {
  /**
   * Maps the ids of five views to the fixed slots 36 to 40 of the 41-entry view array filled by
   * mapBindings; slots below 36 are not listed in this table.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_view, 36);
    sViewsWithIds.put(R.id.view_anchor, 37);
    sViewsWithIds.put(R.id.view_duration_divider, 38);
    sViewsWithIds.put(R.id.view_distance_divider, 39);
    sViewsWithIds.put(R.id.tv_gps_warning, 40);
  }

  /**
   * Slot 1 of the view array; bound to the inverse of the trip flag, so it takes the opposite
   * visibility to mirrorLayout and overlayImage.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Slot 13; bound to isLoading together with loadingBarSecondary, so both bars follow the same
   * flag.
   */
  public final ProgressBar loadingBar;

  public final ProgressBar loadingBarSecondary;

  /**
   * Slot 33; its visibility follows the trip flag, its alpha follows the volume observable, and a
   * click on it calls hideSpeedWarning through id 11.
   */
  public final ImageView overlayImage;

  /**
   * Each listener is built once in the constructor with a fixed source id, and handleCallback
   * switches on that id. Changing a number here without changing the matching case sends the click
   * to a different action, or to none at all.
   */
  public final ClickListener removeAdsListener;

  public final ClickListener exitAppListener;

  public final ClickListener overlayClickListener;

  public final ClickListener dismissWarningListener;

  public final ClickListener settingsClickListener;

  public final ClickListener speedClickListener;

  public final ClickListener tripClickListener;

  public final ClickListener menuClickListener;

  public final ClickListener volumeClickListener;

  public final ClickListener mapClickListener;

  public final ClickListener historyClickListener;

  public final ClickListener modeClickListener;

  /**
   * One bit per reason to rebind. Bits 0 to 20 mark the observable with the same local id in
   * onFieldChange, bit 21 (0x200000) marks a new view model, and bit 22 (0x400000) marks the first
   * pass. Starts at -1L, with all bits set, until the constructor narrows it.
   */
  public long dirtyFlags = -1L;

  /**
   * Builds the 41-entry view array from the inflated root and hands it to the private constructor,
   * which pulls every view out of it.
   */
  public HomeBinding(View rootView) {
    this(rootView, mapBindings(null, rootView, 41, null, sViewsWithIds));
  }

  /**
   * Each cast takes one view from its slot; a slot holding a view of another type fails here with
   * ClassCastException. The argument order must match the base constructor's parameter order.
   */
  private HomeBinding(View rootView, Object[] _refs) {
    // 21 matches the local ids 0 to 20 used by onFieldChange and updateRegistration; watching
    // another observable means raising it along with those ids.
    super(rootView, 21,
        (AdView) _refs[36],
        (ConstraintLayout) _refs[34],
        (MirrorConstraintLayout) _refs[24],
        (ConstraintLayout) _refs[20],
        (ImageView) _refs[19],
        (ImageView) _refs[3],
        (ImageView) _refs[4],
        (ImageView) _refs[31],
        (ImageView) _refs[6],
        (ImageView) _refs[2],
        (ImageView) _refs[18],
        (ImageView) _refs[5],
        (ImageView) _refs[14],
        (Space) _refs[27],
        (TextView) _refs[15],
        (TextView) _refs[10],
        (TextView) _refs[7],
        (DraraRexInfoTextView) _refs[22],
        (DraraRexInfoTextView) _refs[21],
        (DraraRexInfoTextView) _refs[23],
        (TextView) _refs[25],
        (TextView) _refs[32],
        (TextView) _refs[28],
        (TextView) _refs[26],
        (TextView) _refs[30],
        (TextView) _refs[9],
        (TextView) _refs[16],
        (TextView) _refs[8],
        (TextView) _refs[17],
        (TextView) _refs[35],
        (View) _refs[37],
        (View) _refs[11],
        (View) _refs[39],
        (View) _refs[38],
        (View) _refs[12],
        null, null);
    // Clears the tag each mapped view carries once the view is held in a field.
    this.contentLayout.setTag(null);
    this.mirrorLayout.setTag(null);
    this.footerLayout.setTag(null);
    this.startIcon.setTag(null);
    this.endIcon.setTag(null);
    this.leftArrow.setTag(null);
    this.rightArrow.setTag(null);
    this.upIcon.setTag(null);
    this.downIcon.setTag(null);
    this.signIcon.setTag(null);
    this.speedIcon.setTag(null);
    this.warningIcon.setTag(null);
    ((ConstraintLayout) _refs[0]).setTag(null);
    // rootLayout, loadingBar, loadingBarSecondary and overlayImage are fields of this class rather
    // than the base, so they are assigned here from their slots.
    this.rootLayout = ((ConstraintLayout) _refs[1]);
    this.rootLayout.setTag(null);
    this.loadingBar = ((ProgressBar) _refs[13]);
    this.loadingBar.setTag(null);
    this.loadingBarSecondary = ((ProgressBar) _refs[29]);
    this.loadingBarSecondary.setTag(null);
    this.overlayImage = ((ImageView) _refs[33]);
    this.overlayImage.setTag(null);
    this.spacer.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.dateText.setTag(null);
    this.distanceInfo.setTag(null);
    this.durationInfo.setTag(null);
    this.averageInfo.setTag(null);
    this.maxSpeedText.setTag(null);
    this.avgSpeedText.setTag(null);
    this.tripTimeText.setTag(null);
    this.tripDistanceText.setTag(null);
    this.fuelText.setTag(null);
    this.costText.setTag(null);
    this.noteText.setTag(null);
    this.timeText.setTag(null);
    this.labelText.setTag(null);
    this.valueText.setTag(null);
    this.divider2.setTag(null);
    this.divider5.setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so it can be looked up from the root
    // view later.
    rootView.setTag(R.id.dataBinding, this);
    // listeners
    removeAdsListener = new ClickListener(this, 1);
    // Source ids run from 1 to 12 with no gaps, and every one has a case in handleCallback.
    exitAppListener = new ClickListener(this, 2);
    overlayClickListener = new ClickListener(this, 11);
    dismissWarningListener = new ClickListener(this, 12);
    settingsClickListener = new ClickListener(this, 9);
    speedClickListener = new ClickListener(this, 5);
    tripClickListener = new ClickListener(this, 10);
    menuClickListener = new ClickListener(this, 3);
    volumeClickListener = new ClickListener(this, 7);
    mapClickListener = new ClickListener(this, 6);
    historyClickListener = new ClickListener(this, 8);
    modeClickListener = new ClickListener(this, 4);
    // Leaves only bit 22 set. Every read mask includes 0x400000, so the first pass reads all 21
    // observables, and this bit alone attaches the click listeners.
    synchronized(this) {
      dirtyFlags = 0x400000L;
    }
    // Schedules the first executeBindings pass instead of running it inline.
    requestRebind();
  }

  /**
   * True while any bit is set: for example 0x4 after currentSpeed changed and before the next pass
   * clears it.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sends a change on the observable registered under localFieldId to its handler. The ids 0 to 20
   * must match the first argument of each updateRegistration call in executeBindings. Any other id
   * returns false, so no rebind is requested.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMaxSpeed((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelShowExitAppButton((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelCurrentSpeed((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeViewModelIsMaxSpeedSliderVisible((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelTripDurationText((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeViewModelShowSpeedClock((ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeViewModelIsRecording((ObservableBoolean) object, fieldId);
      case 7 :
        return onChangeViewModelWarningIcon((ObservableField<Drawable>) object, fieldId);
      case 8 :
        return onChangeViewModelSpeedTextSize((ObservableFloat) object, fieldId);
      case 9 :
        return onChangeViewModelIsTripRunning((ObservableBoolean) object, fieldId);
      case 10 :
        return onChangeViewModelActivityIcon((ObservableField<Drawable>) object, fieldId);
      case 11 :
        return onChangeViewModelVolume((ObservableFloat) object, fieldId);
      case 12 :
        return onChangeViewModelCurrentTime((ObservableField<String>) object, fieldId);
      case 13 :
        return onChangeViewModelTripHighestSpeedText((ObservableField<String>) object, fieldId);
      case 14 :
        return onChangeViewModelTripDistanceText((ObservableField<String>) object, fieldId);
      case 15 :
        return onChangeViewModelIsMaxSpeedEditing((ObservableBoolean) object, fieldId);
      case 16 :
        return onChangeViewModelIsNavigating((ObservableBoolean) object, fieldId);
      case 17 :
        return onChangeViewModelSliderProgress((ObservableInt) object, fieldId);
      case 18 :
        return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
      case 19 :
        return onChangeViewModelSpeedBackground((ObservableField<Drawable>) object, fieldId);
      case 20 :
        return onChangeViewModelMaxSpeedInput((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  /**
   * Property id 0 stands for a change to the whole observable, which is how a single-value
   * observable reports a new value. Only then is bit 0x1 set and true returned; other property ids
   * are ignored.
   */
  private boolean onChangeViewModelMaxSpeed(ObservableField<String> ViewModelMaxSpeed,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Same pattern with bit 0x2; each handler's bit equals 1 shifted left by its local id, so id 1
   * gives 0x2 and id 2 gives 0x4.
   */
  private boolean onChangeViewModelShowExitAppButton(
      ObservableBoolean ViewModelShowExitAppButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCurrentSpeed(ObservableField<String> ViewModelCurrentSpeed,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsMaxSpeedSliderVisible(
      ObservableBoolean ViewModelIsMaxSpeedSliderVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTripDurationText(
      ObservableField<String> ViewModelTripDurationText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelShowSpeedClock(
      ObservableBoolean ViewModelShowSpeedClock, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsRecording(ObservableBoolean ViewModelIsRecording,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelWarningIcon(
      ObservableField<Drawable> ViewModelWarningIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSpeedTextSize(
      ObservableFloat ViewModelSpeedTextSize, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsTripRunning(ObservableBoolean ViewModelIsTripRunning,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelActivityIcon(
      ObservableField<Drawable> ViewModelActivityIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelVolume(ObservableFloat ViewModelVolume,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCurrentTime(ObservableField<String> ViewModelCurrentTime,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTripHighestSpeedText(
      ObservableField<String> ViewModelTripHighestSpeedText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTripDistanceText(
      ObservableField<String> ViewModelTripDistanceText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsMaxSpeedEditing(
      ObservableBoolean ViewModelIsMaxSpeedEditing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsNavigating(ObservableBoolean ViewModelIsNavigating,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSliderProgress(ObservableInt ViewModelSliderProgress,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x40000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSpeedBackground(
      ObservableField<Drawable> ViewModelSpeedBackground, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x80000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local id 20 maps to bit 1 << 20 = 0x100000, the highest observable bit, just below the view
   * model bit 0x200000.
   */
  private boolean onChangeViewModelMaxSpeedInput(
      ObservableField<String> ViewModelMaxSpeedInput, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x100000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Works in two phases. First it reads each observable whose own bit, or bit 21 or 22, is set.
   * Then it writes the values into views, each write guarded by the same mask as its read, so a
   * view is touched only when its source was read in this pass.
   */
  @Override
  public final void executeBindings() {
    // The local copy shadows the field. Taking it and zeroing the field in one locked step means a
    // change that arrives during this pass sets a fresh bit and starts another pass, rather than
    // being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once, so the whole pass uses the same view model. When it is null, every value below
    // keeps its default of null, false or 0, and those defaults are what reach the views.
    MainViewModel viewModel = this.viewModel;
    // Each observable has a holder variable and a value variable. The holder is needed for
    // updateRegistration, and the value is what the write phase uses.
    ObservableField<String> viewModelMaxSpeed = null;
    java.lang.String viewModelMaxSpeedGet = null;
    ObservableBoolean viewModelShowExitAppButton = null;
    boolean viewModelShowExitAppButtonGet = false;
    ObservableField<String> viewModelCurrentSpeed = null;
    java.lang.String viewModelCurrentSpeedGet = null;
    ObservableBoolean viewModelIsMaxSpeedSliderVisible = null;
    boolean viewModelIsMaxSpeedSliderVisibleGet = false;
    ObservableField<String> viewModelTripDurationText = null;
    java.lang.String viewModelTripDurationTextGet = null;
    ObservableBoolean viewModelShowSpeedClock = null;
    boolean viewModelShowSpeedClockGet = false;
    ObservableBoolean viewModelIsRecording = null;
    boolean viewModelIsRecordingGet = false;
    ObservableField<Drawable> viewModelWarningIcon = null;
    Drawable viewModelWarningIconGet = null;
    ObservableFloat viewModelSpeedTextSize = null;
    float viewModelSpeedTextSizeGet = 0.0f;
    ObservableBoolean viewModelIsTripRunning = null;
    boolean viewModelIsTripRunningGet = false;
    // Negations are worked out during the read phase, so the write phase can bind opposite
    // visibilities from one flag.
    boolean viewModelIsTripRunningGetNot = false;
    ObservableField<Drawable> viewModelActivityIcon = null;
    Drawable viewModelActivityIconGet = null;
    ObservableFloat viewModelVolume = null;
    float viewModelVolumeGet = 0.0f;
    ObservableField<String> viewModelCurrentTime = null;
    java.lang.String viewModelCurrentTimeGet = null;
    ObservableField<String> viewModelTripHighestSpeedText = null;
    java.lang.String viewModelTripHighestSpeedTextGet = null;
    ObservableField<String> viewModelTripDistanceText = null;
    java.lang.String viewModelTripDistanceTextGet = null;
    ObservableBoolean viewModelIsMaxSpeedEditing = null;
    boolean viewModelIsMaxSpeedEditingGet = false;
    ObservableBoolean viewModelIsNavigating = null;
    boolean viewModelIsNavigatingGet = false;
    ObservableInt viewModelSliderProgress = null;
    int viewModelSliderProgressGet = 0;
    // Text formatted from sliderProgress; stays null unless bit 0x20000, 0x200000 or 0x400000 is
    // set.
    java.lang.String remainingDistanceText = null;
    ObservableBoolean viewModelIsLoading = null;
    boolean viewModelIsLoadingGet = false;
    boolean viewModelIsLoadingGetNot = false;
    ObservableField<Drawable> viewModelSpeedBackground = null;
    Drawable viewModelSpeedBackgroundGet = null;
    ObservableField<String> viewModelMaxSpeedInput = null;
    java.lang.String viewModelMaxSpeedInputGet = null;

    // 0x7fffff covers bits 0 to 22, so the read phase is skipped only when none of them is set.
    if ((dirtyFlags & 0x7fffffL) != 0) {


        // Each read mask is the observable's own bit plus 0x600000. For example, 0x600001 holds
        // for a maxSpeed change (0x1), a new view model (0x200000) or the first pass (0x400000).
        if ((dirtyFlags & 0x600001L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.maxSpeed
                    viewModelMaxSpeed = viewModel.maxSpeed;
                }
                // Points registration id 0 at the current maxSpeed observable, replacing any
                // earlier one. A null here drops the registration, so an old observable stops
                // triggering rebinds.
                updateRegistration(0, viewModelMaxSpeed);


                if (viewModelMaxSpeed != null) {
                    // read ViewModel.maxSpeed.get()
                    viewModelMaxSpeedGet = viewModelMaxSpeed.get();
                }
        }
        if ((dirtyFlags & 0x600002L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.showExitAppButton
                    viewModelShowExitAppButton = viewModel.showExitAppButton;
                }
                updateRegistration(1, viewModelShowExitAppButton);


                if (viewModelShowExitAppButton != null) {
                    // read ViewModel.showExitAppButton.get()
                    viewModelShowExitAppButtonGet = viewModelShowExitAppButton.get();
                }
        }
        // Worked case: a currentSpeed change sets 0x4. Since 0x4 & 0x600004 is nonzero, this read
        // runs and the dateText and maxSpeedText writes run, while every other block is skipped.
        if ((dirtyFlags & 0x600004L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.currentSpeed
                    viewModelCurrentSpeed = viewModel.currentSpeed;
                }
                updateRegistration(2, viewModelCurrentSpeed);


                if (viewModelCurrentSpeed != null) {
                    // read ViewModel.currentSpeed.get()
                    viewModelCurrentSpeedGet = viewModelCurrentSpeed.get();
                }
        }
        if ((dirtyFlags & 0x600008L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isMaxSpeedSliderVisible
                    viewModelIsMaxSpeedSliderVisible = viewModel.isMaxSpeedSliderVisible;
                }
                updateRegistration(3, viewModelIsMaxSpeedSliderVisible);


                if (viewModelIsMaxSpeedSliderVisible != null) {
                    // read ViewModel.isMaxSpeedSliderVisible.get()
                    viewModelIsMaxSpeedSliderVisibleGet = viewModelIsMaxSpeedSliderVisible.get();
                }
        }
        if ((dirtyFlags & 0x600010L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.tripDurationText
                    viewModelTripDurationText = viewModel.tripDurationText;
                }
                updateRegistration(4, viewModelTripDurationText);


                if (viewModelTripDurationText != null) {
                    // read ViewModel.tripDurationText.get()
                    viewModelTripDurationTextGet = viewModelTripDurationText.get();
                }
        }
        if ((dirtyFlags & 0x600020L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.showSpeedClock
                    viewModelShowSpeedClock = viewModel.showSpeedClock;
                }
                updateRegistration(5, viewModelShowSpeedClock);


                if (viewModelShowSpeedClock != null) {
                    // read ViewModel.showSpeedClock.get()
                    viewModelShowSpeedClockGet = viewModelShowSpeedClock.get();
                }
        }
        if ((dirtyFlags & 0x600040L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isRecording
                    viewModelIsRecording = viewModel.isRecording;
                }
                updateRegistration(6, viewModelIsRecording);


                if (viewModelIsRecording != null) {
                    // read ViewModel.isRecording.get()
                    viewModelIsRecordingGet = viewModelIsRecording.get();
                }
        }
        if ((dirtyFlags & 0x600080L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.warningIcon
                    viewModelWarningIcon = viewModel.warningIcon;
                }
                updateRegistration(7, viewModelWarningIcon);


                if (viewModelWarningIcon != null) {
                    // read ViewModel.warningIcon.get()
                    viewModelWarningIconGet = viewModelWarningIcon.get();
                }
        }
        if ((dirtyFlags & 0x600100L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.speedTextSize
                    viewModelSpeedTextSize = viewModel.speedTextSize;
                }
                updateRegistration(8, viewModelSpeedTextSize);


                if (viewModelSpeedTextSize != null) {
                    // read ViewModel.speedTextSize.get()
                    viewModelSpeedTextSizeGet = viewModelSpeedTextSize.get();
                }
        }
        // The trip flag is read once here and used both as it is and negated, in the write phase.
        if ((dirtyFlags & 0x600200L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isTripRunning
                    viewModelIsTripRunning = viewModel.isTripRunning;
                }
                updateRegistration(9, viewModelIsTripRunning);


                if (viewModelIsTripRunning != null) {
                    // read ViewModel.isTripRunning.get()
                    viewModelIsTripRunningGet = viewModelIsTripRunning.get();
                }


                // read !ViewModel.isTripRunning.get()
                viewModelIsTripRunningGetNot = !viewModelIsTripRunningGet;
        }
        if ((dirtyFlags & 0x600400L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.activityIcon
                    viewModelActivityIcon = viewModel.activityIcon;
                }
                updateRegistration(10, viewModelActivityIcon);


                if (viewModelActivityIcon != null) {
                    // read ViewModel.activityIcon.get()
                    viewModelActivityIconGet = viewModelActivityIcon.get();
                }
        }
        if ((dirtyFlags & 0x600800L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.volume
                    viewModelVolume = viewModel.volume;
                }
                updateRegistration(11, viewModelVolume);


                if (viewModelVolume != null) {
                    // read ViewModel.volume.get()
                    viewModelVolumeGet = viewModelVolume.get();
                }
        }
        if ((dirtyFlags & 0x601000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.currentTime
                    viewModelCurrentTime = viewModel.currentTime;
                }
                updateRegistration(12, viewModelCurrentTime);


                if (viewModelCurrentTime != null) {
                    // read ViewModel.currentTime.get()
                    viewModelCurrentTimeGet = viewModelCurrentTime.get();
                }
        }
        if ((dirtyFlags & 0x602000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.tripHighestSpeedText
                    viewModelTripHighestSpeedText = viewModel.tripHighestSpeedText;
                }
                updateRegistration(13, viewModelTripHighestSpeedText);


                if (viewModelTripHighestSpeedText != null) {
                    // read ViewModel.tripHighestSpeedText.get()
                    viewModelTripHighestSpeedTextGet = viewModelTripHighestSpeedText.get();
                }
        }
        if ((dirtyFlags & 0x604000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.tripDistanceText
                    viewModelTripDistanceText = viewModel.tripDistanceText;
                }
                updateRegistration(14, viewModelTripDistanceText);


                if (viewModelTripDistanceText != null) {
                    // read ViewModel.tripDistanceText.get()
                    viewModelTripDistanceTextGet = viewModelTripDistanceText.get();
                }
        }
        if ((dirtyFlags & 0x608000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isMaxSpeedEditing
                    viewModelIsMaxSpeedEditing = viewModel.isMaxSpeedEditing;
                }
                updateRegistration(15, viewModelIsMaxSpeedEditing);


                if (viewModelIsMaxSpeedEditing != null) {
                    // read ViewModel.isMaxSpeedEditing.get()
                    viewModelIsMaxSpeedEditingGet = viewModelIsMaxSpeedEditing.get();
                }
        }
        if ((dirtyFlags & 0x610000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isNavigating
                    viewModelIsNavigating = viewModel.isNavigating;
                }
                updateRegistration(16, viewModelIsNavigating);


                if (viewModelIsNavigating != null) {
                    // read ViewModel.isNavigating.get()
                    viewModelIsNavigatingGet = viewModelIsNavigating.get();
                }
        }
        // The slider value is never shown directly; it is read only to format
        // remainingDistanceText below.
        if ((dirtyFlags & 0x620000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.sliderProgress
                    viewModelSliderProgress = viewModel.sliderProgress;
                }
                updateRegistration(17, viewModelSliderProgress);


                if (viewModelSliderProgress != null) {
                    // read ViewModel.sliderProgress.get()
                    viewModelSliderProgressGet = viewModelSliderProgress.get();
                }


                // Formats R.string.remaining_distance with the slider value. With no view model or
                // no sliderProgress the value is 0, so the text is formatted with 0 rather than
                // left null.
                remainingDistanceText = noteText.getResources().getString(R.string.remaining_distance, Integer.valueOf(viewModelSliderProgressGet));
        }
        if ((dirtyFlags & 0x640000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                updateRegistration(18, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read ViewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }


                // read !ViewModel.isLoading.get()
                viewModelIsLoadingGetNot = !viewModelIsLoadingGet;
        }
        if ((dirtyFlags & 0x680000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.speedBackground
                    viewModelSpeedBackground = viewModel.speedBackground;
                }
                updateRegistration(19, viewModelSpeedBackground);


                if (viewModelSpeedBackground != null) {
                    // read ViewModel.speedBackground.get()
                    viewModelSpeedBackgroundGet = viewModelSpeedBackground.get();
                }
        }
        // Worked case: a maxSpeedInput change sets 0x100000. 0x100000 & 0x700000 is nonzero, so
        // this read and the titleText write run, while 0x100000 & 0x600001 is zero, so maxSpeed is
        // not re-read.
        if ((dirtyFlags & 0x700000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.maxSpeedInput
                    viewModelMaxSpeedInput = viewModel.maxSpeedInput;
                }
                updateRegistration(20, viewModelMaxSpeedInput);


                if (viewModelMaxSpeedInput != null) {
                    // read ViewModel.maxSpeedInput.get()
                    viewModelMaxSpeedInputGet = viewModelMaxSpeedInput.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x610000L) != 0) {
        // api target 1
        BindingAdapters.setVisible(this.contentLayout, viewModelIsNavigatingGet);
    }
    // One trip flag drives three views: mirrorLayout and overlayImage take it as it is, and
    // rootLayout takes its negation.
    if ((dirtyFlags & 0x600200L) != 0) {
        // api target 1
        BindingAdapters.setVisible(this.mirrorLayout, viewModelIsTripRunningGet);
        BindingAdapters.setVisible(this.rootLayout, viewModelIsTripRunningGetNot);
        BindingAdapters.setVisible(this.overlayImage, viewModelIsTripRunningGet);
    }
    // Only the first pass carries bit 0x400000, so the listeners are attached once. They look up
    // this.viewModel at click time, so they keep working after setVariable swaps the view model.
    if ((dirtyFlags & 0x400000L) != 0) {
        // api target 1

        this.footerLayout.setOnClickListener(tripClickListener);
        this.startIcon.setOnClickListener(settingsClickListener);
        this.endIcon.setOnClickListener(exitAppListener);
        this.leftArrow.setOnClickListener(menuClickListener);
        this.upIcon.setOnClickListener(speedClickListener);
        this.downIcon.setOnClickListener(removeAdsListener);
        this.signIcon.setOnClickListener(historyClickListener);
        this.speedIcon.setOnClickListener(modeClickListener);
        this.overlayImage.setOnClickListener(overlayClickListener);
        this.valueText.setOnClickListener(dismissWarningListener);
        this.divider2.setOnClickListener(mapClickListener);
        this.divider5.setOnClickListener(volumeClickListener);
    }
    if ((dirtyFlags & 0x600400L) != 0) {
        // api target 1

        this.startIcon.setImageDrawable(viewModelActivityIconGet);
    }
    if ((dirtyFlags & 0x600002L) != 0) {
        // api target 1

        BindingAdapters.setVisible(this.endIcon, viewModelShowExitAppButtonGet);
    }
    if ((dirtyFlags & 0x600040L) != 0) {
        // api target 1

        BindingAdapters.setVisibleOrInvisible(this.rightArrow, viewModelIsRecordingGet);
        BindingAdapters.setVisibleOrInvisible(this.avgSpeedText, viewModelIsRecordingGet);
    }
    if ((dirtyFlags & 0x600080L) != 0) {
        // api target 1

        this.upIcon.setImageDrawable(viewModelWarningIconGet);
    }
    // The slider-visibility flag drives warningIcon, titleText and noteText together. titleText's
    // text comes from maxSpeedInput and noteText's from sliderProgress.
    if ((dirtyFlags & 0x600008L) != 0) {
        // api target 1

        BindingAdapters.setVisible(this.warningIcon, viewModelIsMaxSpeedSliderVisibleGet);
        BindingAdapters.setVisible(this.titleText, viewModelIsMaxSpeedSliderVisibleGet);
        BindingAdapters.setVisible(this.noteText, viewModelIsMaxSpeedSliderVisibleGet);
    }
    // The loading flag goes to both progress bars, and its negation goes to divider2 and divider5,
    // the views carrying click ids 6 and 7.
    if ((dirtyFlags & 0x640000L) != 0) {
        // api target 1

        BindingAdapters.setVisible(this.loadingBar, viewModelIsLoadingGet);
        BindingAdapters.setVisible(this.loadingBarSecondary, viewModelIsLoadingGet);
        BindingAdapters.setVisible(this.divider2, viewModelIsLoadingGetNot);
        BindingAdapters.setVisible(this.divider5, viewModelIsLoadingGetNot);
    }
    // View.setAlpha exists from API 11, hence the SDK check; on older builds the volume value is
    // not applied.
    if ((dirtyFlags & 0x600800L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
        // api target 11

        this.overlayImage.setAlpha(viewModelVolumeGet);
    }
    if ((dirtyFlags & 0x600020L) != 0) {
        // api target 1

        BindingAdapters.setVisible(this.spacer, viewModelShowSpeedClockGet);
        BindingAdapters.setVisible(this.dateText, viewModelShowSpeedClockGet);
        BindingAdapters.setVisible(this.maxSpeedText, viewModelShowSpeedClockGet);
        BindingAdapters.setVisible(this.tripDistanceText, viewModelShowSpeedClockGet);
        BindingAdapters.setVisible(this.fuelText, viewModelShowSpeedClockGet);
        BindingAdapters.setVisible(this.timeText, viewModelShowSpeedClockGet);
    }
    // Only titleText shows the maxSpeedInput text; no other view reads that observable.
    if ((dirtyFlags & 0x700000L) != 0) {
        // api target 1

        TextBindingAdapter.setText(this.titleText, viewModelMaxSpeedInputGet);
    }
    if ((dirtyFlags & 0x608000L) != 0) {
        // api target 1

        BindingAdapters.setVisible(this.subtitleText, viewModelIsMaxSpeedEditingGet);
    }
    if ((dirtyFlags & 0x680000L) != 0) {
        // api target 1

        this.dateText.setBackground(viewModelSpeedBackgroundGet);
        this.maxSpeedText.setBackground(viewModelSpeedBackgroundGet);
    }
    // dateText and maxSpeedText show the same current speed value and share the speedBackground
    // drawable bound just above.
    if ((dirtyFlags & 0x600004L) != 0) {
        // api target 1

        TextBindingAdapter.setText(this.dateText, viewModelCurrentSpeedGet);
        TextBindingAdapter.setText(this.maxSpeedText, viewModelCurrentSpeedGet);
    }
    if ((dirtyFlags & 0x604000L) != 0) {
        // api target 1

        TextBindingAdapter.setText(this.distanceInfo, viewModelTripDistanceTextGet);
    }
    if ((dirtyFlags & 0x600010L) != 0) {
        // api target 1

        TextBindingAdapter.setText(this.durationInfo, viewModelTripDurationTextGet);
    }
    if ((dirtyFlags & 0x602000L) != 0) {
        // api target 1

        TextBindingAdapter.setText(this.averageInfo, viewModelTripHighestSpeedTextGet);
    }
    // tripTimeText and costText both show maxSpeed, and both take their size from speedTextSize in
    // the next block.
    if ((dirtyFlags & 0x600001L) != 0) {
        // api target 1

        TextBindingAdapter.setText(this.tripTimeText, viewModelMaxSpeedGet);
        TextBindingAdapter.setText(this.costText, viewModelMaxSpeedGet);
    }
    if ((dirtyFlags & 0x600100L) != 0) {
        // api target 1

        this.tripTimeText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, viewModelSpeedTextSizeGet);
        // COMPLEX_UNIT_PX treats the float as raw pixels, so a value of 48f means 48 px whatever
        // the screen density.
        this.costText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, viewModelSpeedTextSizeGet);
    }
    if ((dirtyFlags & 0x601000L) != 0) {
        // api target 1

        TextBindingAdapter.setText(this.fuelText, viewModelCurrentTimeGet);
        TextBindingAdapter.setText(this.labelText, viewModelCurrentTimeGet);
    }
    // noteText gets the formatted string from the read phase, not the raw slider number.
    if ((dirtyFlags & 0x620000L) != 0) {
        // api target 1

        TextBindingAdapter.setText(this.noteText, remainingDistanceText);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void handleCallback(int sourceId) {
    // Each case reads this.viewModel at click time and does nothing when it is null. The case
    // number is the id given to the listener in the constructor.
    switch(sourceId) {
      // Id 1 comes from downIcon; it fires removeAdsEvent before logging the click.
      case 1: {
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        MainViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            Events.fire(viewModel.removeAdsEvent);
            BaseViewModel.logEvent(viewModel, "ce_home_remove_ads_click", null, 2, null);
        }
        break;
      }
      // Id 2 comes from endIcon; it logs first and then fires exitAppEvent, the reverse of the
      // order in case 1.
      case 2: {
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        MainViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            Objects.requireNonNull(viewModel);
            BaseViewModel.logEvent(viewModel, "ce_exit_app_click", null, 2, null);
            Events.fire(viewModel.exitAppEvent);
        }
        break;
      }
      // Id 11 comes from overlayImage.
      case 11: {
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        MainViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.hideSpeedWarning();
        }
        break;
      }
      // Id 12 comes from valueText.
      case 12: {
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        MainViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Setting isNavigating to false notifies local id 16, so the next pass rebinds
            // contentLayout's visibility; location updates are requested after that.
            viewModel.isNavigating.set(false);
            viewModel.requestLocationUpdates();
        }
        break;
      }
      // Id 9 comes from startIcon, whose image is bound to activityIcon.
      case 9: {
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        MainViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.updateTripSaveAvailability();
        }
        break;
      }
      // Id 3 comes from leftArrow.
      case 3: {
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        MainViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.showSpeedWarning();
        }
        break;
      }
      // Id 10 comes from footerLayout.
      case 10: {
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        MainViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onExitApp();
        }
        break;
      }
      // Id 7 comes from divider5, which is bound to the inverse of the loading flag.
      case 7: {
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        MainViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.increaseMaxSpeed();
        }
        break;
      }
      // Id 6 comes from divider2, which is bound to the inverse of the loading flag like divider5.
      case 6: {
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        MainViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.decreaseMaxSpeed();
        }
        break;
      }
      // Id 4 comes from speedIcon.
      case 4: {
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        MainViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onOpenShortcutApp();
        }
        break;
      }
      // Id 5 comes from upIcon, whose image is bound to warningIcon.
      case 5: {
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        MainViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toggleSpeedWarning();
        }
        break;
      }
      // Id 8 comes from signIcon.
      case 8: {
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        MainViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.requestInterstitialAd();
        }
        break;
      }
    }
  }
  /**
   * Every variableId is accepted and the object is cast to MainViewModel, so an object of another
   * type throws ClassCastException. The method returns true whenever the cast succeeds.
   */
  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    this.viewModel = (MainViewModel) viewModel;
    synchronized(this) {
        // Bit 0x200000 is part of every read mask, so the next pass re-reads all 21 observables
        // from the new view model and moves each registration to it.
        dirtyFlags |= 0x200000L;
    }
    // notifyChange tells observers of this binding that a property changed; requestRebind then
    // schedules the pass that applies bit 0x200000.
    notifyChange();
    requestRebind();
    return true;
  }

}
