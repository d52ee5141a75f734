package app.drararex;

import androidx.lifecycle.Observer;

import java.util.List;

import app.trips.DraraRexAdapter;
import kotlin.Pair;
import app.model.TripLog;

public final class TripLogsObserver<T> implements Observer {
    public final DraraRexAdapter viewModel;

    @Override public final void onChanged(Object obj) {
      // The second value tells whether the selected trip passed isValidTrip.
      Pair<List<TripLog>, Boolean> args = (Pair<List<TripLog>, Boolean>) obj;
      List<TripLog> tripLogs = (List<TripLog>) args.first;
      boolean hasSelectedTrip = (boolean) ((Boolean) args.second);
      // This is the view model's own trips list, not a copy, and later loads clear and refill it.
      viewModel.tripLogs = tripLogs;
      viewModel.hasSelectedTrip = hasSelectedTrip;
      viewModel.refresh();
    }

    public TripLogsObserver(DraraRexAdapter viewModel) {
      this.viewModel = viewModel;
    }
  }
