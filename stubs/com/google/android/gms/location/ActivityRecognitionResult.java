/*
 * Stand-in for Play services' com.google.android.gms.location.ActivityRecognitionResult: the
 * activities detected at one time, most probable first, as activity recognition delivers them to
 * the app's PendingIntent (in the extra EXTRA_ACTIVITY_RESULT, as SafeParcelable bytes).
 * s(Intent) is the name the app's code gives to the reader of the optional extra
 * EXTRA_ACTIVITY_RESULT_LIST (a list of such byte arrays); it returns null without that extra.
 */
package com.google.android.gms.location;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the Play services class, this stub has no extractResult, hasResult,
 * getMostProbableActivity or time getters. Its parcel holds only the typed activity list and then
 * the two longs, not the SafeParcelable layout, so only this stub's own CREATOR reads it back.
 */
public class ActivityRecognitionResult implements Parcelable {
    private static final String EXTRA_ACTIVITY_RESULT_LIST = "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT_LIST";

    public static final Parcelable.Creator<ActivityRecognitionResult> CREATOR = new Parcelable.Creator<ActivityRecognitionResult>() {
        @Override
        public ActivityRecognitionResult createFromParcel(Parcel in) {
            List<DetectedActivity> activities = in.createTypedArrayList(DetectedActivity.CREATOR);
            long time = in.readLong();
            long elapsedRealtime = in.readLong();
            return new ActivityRecognitionResult(activities, time, elapsedRealtime);
        }

        @Override
        public ActivityRecognitionResult[] newArray(int size) {
            return new ActivityRecognitionResult[size];
        }
    };

    private final List<DetectedActivity> probableActivities;
    private final long time;
    private final long elapsedRealtimeMillis;

    public ActivityRecognitionResult(DetectedActivity mostProbableActivity, long time, long elapsedRealtimeMillis) {
        this(Collections.singletonList(mostProbableActivity), time, elapsedRealtimeMillis);
    }

    public ActivityRecognitionResult(List<DetectedActivity> probableActivities, long time, long elapsedRealtimeMillis) {
        if (probableActivities == null || probableActivities.isEmpty()) {
            throw new IllegalArgumentException("Must have at least 1 detected activity");
        }
        if (time <= 0 || elapsedRealtimeMillis <= 0) {
            throw new IllegalArgumentException("Must have positive time values");
        }
        this.probableActivities = Collections.unmodifiableList(new ArrayList<>(probableActivities));
        this.time = time;
        this.elapsedRealtimeMillis = elapsedRealtimeMillis;
    }

    public static List<ActivityRecognitionResult> s(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_ACTIVITY_RESULT_LIST)) {
            return null;
        }
        ArrayList<?> list = (ArrayList<?>) intent.getSerializableExtra(EXTRA_ACTIVITY_RESULT_LIST);
        if (list == null) {
            return null;
        }
        List<ActivityRecognitionResult> results = new ArrayList<>(list.size());
        for (Object item : list) {
            results.add(a4.d_2.a((byte[]) item, CREATOR));
        }
        return results;
    }

    public List<DetectedActivity> getProbableActivities() {
        return probableActivities;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(probableActivities);
        dest.writeLong(time);
        dest.writeLong(elapsedRealtimeMillis);
    }

    @Override
    public String toString() {
        return "ActivityRecognitionResult [probableActivities=" + probableActivities + ", timeMillis=" + time
                + ", elapsedRealtimeMillis=" + elapsedRealtimeMillis + "]";
    }
}
