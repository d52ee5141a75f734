/*
 * Declares a lookup for one road segment inside a latitude/longitude box, filtered by speed and
 * name.
 */
package app.dao;

import app.model.RoadSegment;
import io.reactivex.Maybe;

public interface CheckPointDao {
    Maybe<RoadSegment> findInBounds(
            double minLat,
            double maxLat,
            double minLng,
            double maxLng,
            int excludeMaxSpeed,
            String name
    );
}
