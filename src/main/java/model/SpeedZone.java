package model;

/**
 * A decoded coordinate_speed point: its limit and the two flags of its extra column.
 */
public final class SpeedZone {
    public final double latitude;
    public final double longitude;
    public final int speed;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final String label;

    public SpeedZone(double latitude, double longitude, int speed, boolean flagOne, boolean flagTwo, String label) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.label = label;
    }
}
