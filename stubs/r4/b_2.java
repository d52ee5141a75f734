/*
 * Stand-in name for Play services' DetectedActivity, as the app's
 * ActivityRecognitionIntentService reads it: s() = getType() (an unknown type reads as UNKNOWN),
 * w = confidence. com.google.android.gms.location.DetectedActivity extends it.
 */
package r4;

public abstract class b_2 {
    protected final int type;
    public final int w;

    protected b_2(int type, int confidence) {
        this.type = type;
        this.w = confidence;
    }

    public final int s() {
        // Types outside the known range (0-22) read as UNKNOWN (4).
        return type > 22 || type < 0 ? 4 : type;
    }
}
