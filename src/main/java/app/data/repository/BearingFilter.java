/*
 * Filters road segments by heading for an RxJava stream: a segment passes when its bearing falls
 * in a 90-degree window centred on the stored bearing. Bearings from 45 to 315 use one contiguous
 * range. Smaller or larger bearings split the window into two pieces across 0/360, and each case
 * logs its bounds.
 */
package app.data.repository;

import app.model.RoadSegment;

import io.reactivex.functions.Predicate;
import timber.log.Timber;

// Accepts segments whose bearing lies within 45 degrees of this bearing, wrapping around 0/360
public final class BearingFilter implements Predicate {
  public final float bearing;

  public BearingFilter(float bearing) {
    this.bearing = bearing;
  }

  @Override
  public final boolean test(Object t) {
    RoadSegment segment = (RoadSegment) t;

    // Both ends are inclusive here, so bearing 100 accepts segments from 55 to 145. Exactly 45 and
    // 315 also land in this branch, giving 0–90 and 270–360.
    if (45.0d <= (double) this.bearing && (double) this.bearing <= 315.0d) {
      Timber.Forest.d("Bearing in range " + segment.bearing + " (" + ((double) this.bearing - 45.0d) + " - " + ((double) this.bearing + 45.0d) + ')');

      if (!(segment.bearing >= (double) this.bearing - 45.0d) || !(segment.bearing <= (double) this.bearing + 45.0d)) {
        return false;
      }
    } else {
      // Example: for bearing 20, segments above 335 up to 360, or from 0 below 65, pass.
      if ((double) this.bearing < 45.0d) {
        Timber.Forest.d("Bearing less " + this.bearing + " (" + (360 - 45.0d + (double) this.bearing) + " - " + ((double) this.bearing + 45.0d) + ')');

        // The upper piece is strict at its low end but accepts 360, while the lower piece includes
        // 0 and is strict at its high end.
        if (!((double) segment.bearing > 360 - 45.0d + (double) this.bearing && segment.bearing <= 360.0d)) {
          if (!(segment.bearing >= 0.0f && (double) segment.bearing < (double) this.bearing + 45.0d)) {
            return false;
          }
        }
      } else {
        // Example: for bearing 330, segments above 285 up to 360, or from 0 below 15, pass.
        Timber.Forest.d("Bearing more " + this.bearing + " (" + ((double) this.bearing - 45.0d) + " - " + ((double) this.bearing + 45.0d - 360) + ')');

        if (!((double) segment.bearing > (double) this.bearing - 45.0d && segment.bearing <= 360.0d)) {
          if (!(segment.bearing >= 0.0f && (double) segment.bearing < (double) this.bearing + 45.0d - 360)) {
            return false;
          }
        }
      }
    }

    // Reached only when the segment matched the window for its branch.
    return true;
  }
}
