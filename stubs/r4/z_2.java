/*
 * Stand-in name for Play services' ActivityRecognitionRequest, as the app's
 * ActivityRecognitionService builds it: (interval ms, trigger an update at once, work source, tag,
 * non-default activity types, request sensor data, account, max report latency ms, attribution
 * tag); D = the attribution tag.
 */
package r4;

import android.os.WorkSource;

public final class z_2 {
    public final long intervalMillis;
    public String D;

    public z_2(long intervalMillis, boolean triggerUpdate, WorkSource workSource, String tag,
            int[] nonDefaultActivities, boolean requestSensorData, String accountName,
            long maxReportLatencyMillis, String contextAttributionTag) {
        // Only the interval and the tag are kept. The Play services request keeps every argument.
        this.intervalMillis = intervalMillis;
        this.D = contextAttributionTag;
    }
}
