/*
 * Abstract base for a trip log layout: final references to a RecyclerView and four text views
 * passed in by a subclass, and a public TripLogViewModel field. Six local slots are reserved so a
 * subclass can register observables at indexes 0 to 5.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drararex.TripLogViewModel;

public abstract class TripLogBaseBinding extends ViewDataBinding  {
    public final TextView distanceLabel;
    public final TextView durationLabel;
    public final TextView highestSpeedLabel;
    public final RecyclerView tripLogList;
    public final TextView summaryText;
    public TripLogViewModel viewModel;
    public TripLogBaseBinding(View root, RecyclerView tripLogList, TextView distanceLabel,
                                 TextView durationLabel, TextView highestSpeedLabel, TextView summaryText) {
        super(null, root, 6);
        this.tripLogList = tripLogList;
        this.distanceLabel = distanceLabel;
        this.durationLabel = durationLabel;
        this.highestSpeedLabel = highestSpeedLabel;
        this.summaryText = summaryText;
    }

}
