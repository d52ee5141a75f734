/*
 * Maps a list of candidate coordinates to the speed limit at a given position. It scans for the
 * point at the smallest straight-line distance and unpacks the speed and two flags stored in that
 * point's extra string. It then lowers the limit for some vehicle types read through
 * AppEnvironment, and it falls back to a fixed default when the list is empty.
 */
package app.data.repository;

import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.List;

import app.model.GeoPoint;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import model.SpeedLimitResult;
import model.SpeedZone;
import timber.log.Timber;

// Picks the coordinate closest to the given position and derives the speed limit from it
public final class NearestPointFinder implements Function {
  public final AppEnvironment tracker;
  public final double latitude;
  public final double longitude;

  @Override
  public final Object apply(Object t) {
    List coordinates = (List) t;
    Intrinsics.checkNotNullParameter(this.tracker, "this$0");
    Intrinsics.checkNotNullParameter(coordinates, "coordinates");
    Iterator iterator = ((Iterable) coordinates).iterator();
    // An empty list leaves no nearest point, which ends in the default result below.
    if (!iterator.hasNext()) {
      t = null;
    } else {
      Object element = iterator.next();
      if (!iterator.hasNext()) {
        t = element;
      } else {
        t = element;
        GeoPoint firstPoint = (GeoPoint) t;
        // Distance is the Euclidean length of the raw latitude and longitude differences in
        // degrees and is used only for ranking; offsets of 0.003 and 0.004 give 0.005.
        double distance = Math.hypot(Math.abs(firstPoint.longitude - this.longitude), Math.abs(firstPoint.latitude - this.latitude));
        do {
          Object next = iterator.next();
          GeoPoint point = (GeoPoint) next;
          double distance2 = Math.hypot(Math.abs(point.longitude - this.longitude), Math.abs(point.latitude - this.latitude));
          // Only a strictly smaller distance replaces the current pick, so among equally close
          // points the earliest in the list wins.
          if (Double.compare(distance, distance2) > 0) {
            t = next;
            distance = distance2;
          }
        } while (iterator.hasNext());
      }

    }

    GeoPoint nearest = (GeoPoint) t;
    Timber.Forest.d("Search result: " + (nearest == null ? null : nearest.latitude) + ", " + (nearest == null ? null : nearest.longitude));

    Object speedZone = null;
    if (nearest != null) {
      // Wrapped in one character on each side: two flag digits, then the speed divided by 10 in binary
      String encoded = nearest.extra;
      // Example: "x010101x" strips to "010101", giving flagOne false, isHighway true and bits
      // "0101" = 5, so the speed is 50.
      String substring = encoded.substring(1, encoded.length() - 1);
      Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
      boolean flagOne = substring.charAt(0) == '1';
      boolean isHighway = substring.charAt(1) == '1';
      String speedBits = substring.substring(2);
      Intrinsics.checkNotNullExpressionValue(speedBits, "this as java.lang.String).substring(startIndex)");
      CharsKt.checkRadix(2);

      speedZone = new SpeedZone(nearest.latitude,
          nearest.longitude,
          Integer.parseInt(speedBits, 2) * 10,
          flagOne,
          isHighway,
          nearest.name);
    }

    SpeedZone nearestRoadPoint = (SpeedZone) speedZone;
    Object result = null;
    if (nearestRoadPoint != null) {
      int speed = nearestRoadPoint.speed;
      // Reductions apply only when both flags are false. A stored 90 becomes 70 for vehicle type
      // 3, while type 1 or any other unlisted value keeps 90.
      if (!nearestRoadPoint.flagOne && !nearestRoadPoint.isHighway) {
        switch (this.tracker.getVehicleType()) {
          case 2:
            speed = nearestRoadPoint.speed - 10;
            break;
          case 3:
            speed = nearestRoadPoint.speed - 20;
            break;
          case 4:
            speed = nearestRoadPoint.speed - 30;
            break;
        }
      }

      result = new SpeedLimitResult(speed, nearestRoadPoint.isHighway, nearestRoadPoint.label);
    }

    if (result == null) {
      // With no coordinates the result is a limit of 50, not a highway, with an empty label.
      result = new SpeedLimitResult(50, false, "");
    }

    return result;
  }

  public NearestPointFinder(AppEnvironment tracker, double latitude, double longitude) {
    this.tracker = tracker;
    this.latitude = latitude;
    this.longitude = longitude;
  }
}
