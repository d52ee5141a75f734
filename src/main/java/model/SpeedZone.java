package model;

/**
 * A decoded coordinate_speed point: its limit, the two flags of its extra column (the second marks a
 * highway) and the road's name.
 */
public final class SpeedZone {
    public final double latitude;
    public final double longitude;
    public final int speed;
    public final boolean flagOne;
    public final boolean isHighway;
    public final String label;

    /**
     * Stored as given, with no range check on coordinates or speed and no null check on label.
     */
    public SpeedZone(double latitude, double longitude, int speed, boolean flagOne, boolean isHighway, String label) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.flagOne = flagOne;
        this.isHighway = isHighway;
        this.label = label;
    }
}
