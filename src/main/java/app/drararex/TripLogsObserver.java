/*
 * Loads a trips update into the TripLogAdapter held in its viewModel field and redraws the whole
 * list.
 */
package app.drararex;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import app.trips.TripLogAdapter;
import kotlin.Pair;
import app.model.TripLog;

public final class TripLogsObserver<T> implements Observer {
    public final TripLogAdapter viewModel;

    @Override public final void onChanged(Object obj) {
      Pair<List<TripLog>, Boolean> args = (Pair<List<TripLog>, Boolean>) obj;
      List<TripLog> tripLogs = (List<TripLog>) args.getFirst();
      boolean hasSelectedTrip = (boolean) ((Boolean) args.getSecond());
      // A copy: later loads clear and refill the view model's own list before they notify.
      viewModel.trips = new ArrayList<>(tripLogs);
      // True when the first entry is the selected trip, because TripLoadCallback adds that trip
      // first only when it passes isValidTrip.
      viewModel.showingLatest = hasSelectedTrip;
      viewModel.notifyDataSetChanged();
    }

    public TripLogsObserver(TripLogAdapter viewModel) {
      this.viewModel = viewModel;
    }
  }
