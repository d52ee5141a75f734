package app.listeners;

import java.util.List;

import app.model.TripLog;

/**
 * What the trip log's rows report: a tap on a trip's exceed-points icon and a long press on a
 * saved trip.
 */
public interface ExceedPointClickListener {
    /** The trip's exceed points, each "latitude;longitude;speed;limit;time". */
    void onViewExceedPoints(List<String> exceedPoints);

    /**
     * Reports a long press on a saved trip's row, with that trip.
     */
    void onTripLongClick(TripLog trip);
}
