/*
 * Binds the trip log summary to a TripLogViewModel. Six model observables are registered in slots
 * 0 to 5, each with its own dirty bit from 1 to 32; bit 64 marks a new model and bit 128 the first
 * bind. An observable change goes through onFieldChange to a handler that sets its bit.
 * executeBindings then re-reads and re-applies only the values whose bit, or 64 or 128, is set,
 * feeding three text labels, the summary text and two visibility toggles. The RecyclerView, card
 * and icons are mapped but not bound here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.drararex.TripLogViewModel;
import textbinding.TextBindingAdapter;
import app.binding.adapters.BindingAdapters;

public final class TripLogBinding extends TripLogBaseBinding  {
    public long dirtyFlags;
    public final TextView speedLabel;
    public final ProgressBar progressBar;
    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        // These five views are placed at indexes 7 to 11 by view id; indexes 0 to 6 hold the root
        // and the bound views.
        indexByViewId.put(com.zalsavo.speedlimit.R.id.cv_summary, 7);
        indexByViewId.put(com.zalsavo.speedlimit.R.id.iv_distance, 8);
        indexByViewId.put(com.zalsavo.speedlimit.R.id.iv_duration, 9);
        indexByViewId.put(com.zalsavo.speedlimit.R.id.iv_highest_speed, 10);
        indexByViewId.put(com.zalsavo.speedlimit.R.id.rv_trip_log, 11);
    }

    public TripLogBinding(View view) {
        // Twelve views are mapped: 0 root, 1 summary text, 2 distance, 3 duration, 4 highest
        // speed, 5 speed label, 6 progress bar, then the id-mapped card, three icons and the list.
        this(view, mapBindings(null, view, 12, null, indexByViewId));
    }

    // The view tree is mapped once and the result is shared by all lookups below
    private TripLogBinding(View view, Object[] bindings) {
        super(view, (RecyclerView) bindings[11], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[1]);
        dirtyFlags = -1L;
        CardView summaryCard = (CardView) bindings[7];
        ImageView distanceIcon = (ImageView) bindings[8];
        ImageView durationIcon = (ImageView) bindings[9];
        ImageView highestSpeedIcon = (ImageView) bindings[10];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        speedLabel = (TextView) bindings[5];
        speedLabel.setTag(null);
        progressBar = (ProgressBar) bindings[6];
        progressBar.setTag(null);
        distanceLabel.setTag(null);
        durationLabel.setTag(null);
        highestSpeedLabel.setTag(null);
        summaryText.setTag(null);
        view.setTag(com.zalsavo.speedlimit.R.id.dataBinding, this);
        synchronized(this) {
            // 128 is the first-bind bit and is part of every mask in executeBindings, so the first
            // pass reads all six observables.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean speedVisible = false;
        String durationText = null;
        ObservableField durationTextObservable = null;
        String distanceText = null;
        ObservableField distanceTextObservable = null;
        String highestSpeedText = null;
        boolean progressVisible = false;
        ObservableField highestSpeedTextObservable = null;
        String summaryText = null;
        ObservableField summaryTextObservable = null;
        ObservableBoolean speedVisibleObservable = null;
        ObservableBoolean progressVisibleObservable = null;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        TripLogViewModel viewModel = this.viewModel;
        // 255 is bits 0 to 7 together. Each inner mask is 128 + 64 + one observable bit, for
        // example 196 = 128 + 64 + 4 for isLoading, so a value is re-read when its own observable
        // fired, when the model was replaced, or on the first bind.
        if ((flags & 255L) != 0L) {
            if ((flags & 193L) != 0L) {
                if (viewModel != null) {
                    summaryTextObservable = viewModel.title;
                }
                // With no model the slot is registered with null and the summary text stays null.
                updateRegistration(0, summaryTextObservable);
                if (summaryTextObservable != null) {
                    summaryText = (String) summaryTextObservable.get();
                }
            }
            if ((flags & 194L) != 0L) {
                if (viewModel != null) {
                    highestSpeedTextObservable = viewModel.highestSpeedText;
                }
                updateRegistration(1, highestSpeedTextObservable);
                if (highestSpeedTextObservable != null) {
                    highestSpeedText = (String) highestSpeedTextObservable.get();
                }
            }
            // If only isLoading fired, dirtyFlags is 4: 4 & 196 is nonzero while 193, 194, 200,
            // 208 and 224 all give zero, so only the progress bar is refreshed.
            if ((flags & 196L) != 0L) {
                if (viewModel != null) {
                    progressVisibleObservable = viewModel.isLoading;
                }
                updateRegistration(2, progressVisibleObservable);
                if (progressVisibleObservable != null) {
                    progressVisible = progressVisibleObservable.get();
                }
            }
            if ((flags & 200L) != 0L) {
                if (viewModel != null) {
                    durationTextObservable = viewModel.durationText;
                }
                updateRegistration(3, durationTextObservable);
                if (durationTextObservable != null) {
                    durationText = (String) durationTextObservable.get();
                }
            }
            if ((flags & 208L) != 0L) {
                if (viewModel != null) {
                    // The speed label's visibility is driven by the model's isEmpty flag.
                    speedVisibleObservable = viewModel.isEmpty;
                }
                updateRegistration(4, speedVisibleObservable);
                if (speedVisibleObservable != null) {
                    speedVisible = speedVisibleObservable.get();
                }
            }
            if ((flags & 224L) != 0L) {
                if (viewModel != null) {
                    distanceTextObservable = viewModel.distanceText;
                }
                updateRegistration(5, distanceTextObservable);
                if (distanceTextObservable != null) {
                    distanceText = (String) distanceTextObservable.get();
                }
            }
        }
        // Views are updated after every value is read, each under the same mask as its read, so
        // views whose source did not change are left alone.
        if ((flags & 208L) != 0L) {
            BindingAdapters.setVisible(speedLabel, speedVisible);
        }
        if ((flags & 196L) != 0L) {
            BindingAdapters.setVisible(progressBar, progressVisible);
        }
        if ((flags & 224L) != 0L) {
            TextBindingAdapter.setText(distanceLabel, distanceText);
        }
        if ((flags & 200L) != 0L) {
            TextBindingAdapter.setText(durationLabel, durationText);
        }
        if ((flags & 194L) != 0L) {
            TextBindingAdapter.setText(highestSpeedLabel, highestSpeedText);
        }
        if ((flags & 193L) != 0L) {
            // this. is needed because the local summaryText string shadows the summaryText view
            // field.
            TextBindingAdapter.setText(this.summaryText, summaryText);
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // index is the updateRegistration slot: 0 title, 1 highestSpeedText, 2 isLoading, 3
        // durationText, 4 isEmpty, 5 distanceText; any other index returns false.
        switch (index) {
            case 0:
                return onChangeViewModelSummaryText( (ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelHighestSpeedText( (ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelProgressVisible( (ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelDurationText( (ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelSpeedVisible( (ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelDistanceText( (ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDistanceText(ObservableField distanceObservable, int fieldId) {
        // Only fieldId 0, the whole-value notification sent on set, marks the bit; bit 0x20 pairs
        // with mask 224 and the distance label.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {dirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeViewModelSpeedVisible(ObservableBoolean speedVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // Bit 0x10 pairs with mask 208 and the speed label's visibility.
        synchronized(this) {dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeViewModelDurationText(ObservableField durationObservable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // Bit 0x8 pairs with mask 200 and the duration label.
        synchronized(this) {dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeViewModelProgressVisible(ObservableBoolean progressObservable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // Bit 0x4 pairs with mask 196 and the progress bar.
        synchronized(this) {dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelHighestSpeedText(ObservableField highestSpeedObservable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // Bit 0x2 pairs with mask 194 and the highest speed label.
        synchronized(this) {dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelSummaryText(ObservableField summaryObservable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // Bit 0x1 pairs with mask 193, which reads the model's title into the summary text.
        synchronized(this) {dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // Bit 0x40 is in every read mask, so the next pass re-registers all six slots against the
        // new model; with a null model every label gets null text and both visibility flags are
        // false.
        viewModel = (TripLogViewModel) variableValue;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyChange();
        requestRebind();
        return true;
    }
}
