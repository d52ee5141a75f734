/*
 * Its two untyped fields mean different things in each role. As a Consumer, it takes the trip list
 * loaded for a TripLogViewModel and rebuilds the model's list, putting the selected trip first
 * when it is valid. It then fills the distance, duration and top-speed texts, may fire a review
 * request, and posts the list. As a Subscribable.Callback, the same fields hold two callbacks, and
 * onProvided passes the provider to both in order.
 */
package app.core;

import com.zalsavo.speedlimit.R;

import kotlin.jvm.internal.Intrinsics;
import format.TripFormatter;
import io.reactivex.functions.Consumer;
import app.model.TripLog;
import providers.ServiceHolder;
import providers.Subscribable;
import app.drararex.TripLogViewModel;
import events.Events;

import java.util.Iterator;
import java.util.List;

public final class TripLoadCallback implements Subscribable.Callback, Consumer {
    public final Object viewModel;
    public final Object trip;

    public TripLoadCallback(Object viewModel, Object trip) {
        this.viewModel = viewModel;
        this.trip = trip;
    }

    @Override public final void accept(Object it) {
        TripLogViewModel self = (TripLogViewModel) viewModel;
        TripLog trip = (TripLog) this.trip;
        List<TripLog> tripLogs = (List<TripLog>) it;
            Intrinsics.checkNotNullParameter(self, "this$0");
            self.isLoading.set(false);
            // The list is cleared on every emission, so a query that emits again replaces the
            // trips rather than appending to them.
            self.trips.clear();
            boolean isValidTrip = self.isValidTrip(trip);
            if (isValidTrip) {
                Intrinsics.checkNotNull(trip);
                self.trips.add(trip);
            }
            Intrinsics.checkNotNullExpressionValue(tripLogs, "it");
            self.trips.addAll(tripLogs);
            self.isEmpty.set(self.trips.isEmpty());
            float totalDistance = 0.0f;
            Iterator it2 = self.trips.iterator();
            while (it2.hasNext()) {
                totalDistance += ((TripLog) it2.next()).distance;
            }
            long totalDuration = 0;
            Iterator it3 = self.trips.iterator();
            while (it3.hasNext()) {
                // Each trip's milliseconds are cut to whole seconds before summing, so trips of
                // 1500 ms and 2500 ms give 3 s, shown as 3000 ms rather than 4000.
                totalDuration += ((TripLog) it3.next()).duration / 1000;
            }
            Iterator it4 = self.trips.iterator();
            Object aggregate = null;
            if (it4.hasNext()) {
                Object e = it4.next();
                if (it4.hasNext()) {
                    Comparable maxOf = ((TripLog) e).highest;
                    do {
                        Object next = it4.next();
                        Comparable n = ((TripLog) next).highest;
                        // The strict comparison keeps the first trip among ties; an empty list
                        // leaves aggregate null, which gives a highest of 0.
                        if (maxOf.compareTo(n) < 0) {
                            e = next;
                            maxOf = n;
                        }
                    } while (it4.hasNext());
                }
                aggregate = e;
            }
            TripLog trip2 = (TripLog) aggregate;
            int highest = trip2 == null ? 0 : trip2.highest;
            self.distanceText.set(TripFormatter.INSTANCE.formatDistance(self.app, totalDistance));
            self.durationText.set(TripFormatter.INSTANCE.formatDuration(self.app, 1000 * totalDuration));
            self.highestSpeedText.set(self.app.getString(R.string.trip_highest_speed, new Object[]{Integer.valueOf(highest)}));
            // Asks only once, because the preference flag is set before the event fires. It asks
            // only with a network connection and a total distance of at least 100000.
            if (!self.repository.localRepository.preferences.getBoolean(self.repository.localRepository.context.getString(R.string.key_asked_for_review), false) && self.repository.isNetworkConnected() && totalDistance >= ((float) ((int) 100000.0f))) {
                self.repository.localRepository.preferences.edit().putBoolean(self.repository.localRepository.context.getString(R.string.key_asked_for_review), true).apply();
                Events.fire(self.reviewRequestEvent);
            }
            self.postTripsUpdate(trip);
    }

    /**
     * The fields are reread as callbacks here: the one in viewModel runs before the one in trip.
     */
    @Override public final void onProvided(ServiceHolder provider) {
        Subscribable.Callback it = (Subscribable.Callback) this.viewModel;
        Subscribable.Callback callback = (Subscribable.Callback) this.trip;
        it.onProvided(provider);
        callback.onProvided(provider);
    }
}
