/*
 * Serializable trip record with public mutable fields; the no-argument constructor yields an empty
 * trip with zero totals, an empty exceed-point list and empty start and end points.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A row of the trip_log table: one trip, its totals and the points where the limit was exceeded.
 */
public final class TripLog implements Serializable {
    public long startTimestamp;
    public long endTimestamp;
    public int highest;
    public float distance;
    public long duration;
    /**
     * Each entry is one exceed point as a string; TripLogClickListener passes this same list to
     * onViewExceedPoints.
     */
    public List<String> exceedPoints;
    public String startPoint;
    public String endPoint;

    public TripLog() {
        this(0L, 0L, 0, 0f, 0L, new ArrayList<>(), "", "");
    }

    public TripLog(long startTimestamp, long endTimestamp, int highest, float distance, long duration,
                   List<String> exceedPoints, String startPoint, String endPoint) {
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.highest = highest;
        this.distance = distance;
        this.duration = duration;
        this.exceedPoints = exceedPoints;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }
}
