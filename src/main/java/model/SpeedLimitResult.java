package model;

/**
 * The speed limit found for a position, whether the road is a highway, and the road's name.
 */
public final class SpeedLimitResult {
    public final int limit;
    public final boolean isHighway;
    public final String name;

    /**
     * Values are kept as given, with no range or null check.
     */
    public SpeedLimitResult(int limit, boolean isHighway, String name) {
        this.limit = limit;
        this.isHighway = isHighway;
        this.name = name;
    }
}
