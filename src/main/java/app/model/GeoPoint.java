package app.model;

/**
 * A row of the coordinate_speed table: a point on a road, its encoded limit and the road name.
 */
public final class GeoPoint {
    /**
     * All fields are final and set only in the constructor, so a GeoPoint never changes.
     */
    public final int id;
    public final double latitude;
    public final double longitude;
    public final String extra;
    public final String name;

    public GeoPoint(int id, double latitude, double longitude, String extra, String name) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.extra = extra;
        this.name = name;
    }
}
