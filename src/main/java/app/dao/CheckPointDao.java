package app.dao;

import app.model.RoadSegment;
import app.rx.Single;

/**
 * Looks up one check point inside an inclusive latitude and longitude box.
 */
public interface CheckPointDao {
    Single<RoadSegment> findInBounds(
            double minLat,
            double maxLat,
            double minLng,
            double maxLng,
            int excludeMaxSpeed,
            String name
    );
}
