package app.model;

/**
 * A row of the check_point table: where a road's limit changes, for travel along the bearing.
 */
public final class RoadSegment {
    /**
     * All fields are final and set only in the constructor, so a segment never changes after it is
     * built.
     */
    public final int id;
    public final double latitude;
    public final double longitude;
    public final int maxSpeed;
    public final float bearing;
    public final String name;

    public RoadSegment(int id, double latitude, double longitude, int maxSpeed, float bearing, String name) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.maxSpeed = maxSpeed;
        this.bearing = bearing;
        this.name = name;
    }
}
