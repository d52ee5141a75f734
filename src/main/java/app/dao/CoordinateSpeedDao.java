/*
 * Declares a lookup of geographic points inside a latitude/longitude bounding box.
 */
package app.dao;

import app.model.GeoPoint;
import io.reactivex.Maybe;

import java.util.List;

public interface CoordinateSpeedDao {
    Maybe<List<GeoPoint>> findCoordinates(double latStart, double latEnd, double lonStart, double lonEnd);
}
