/*
 * Stand-in for Play services' com.google.android.gms.location.DetectedActivity: an activity type
 * with the confidence (0-100) that the user is doing it. It extends r4.b_2, the name the
 * app's ActivityRecognitionIntentService reads it under (s() = type, w = confidence).
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike the Play services class, its parcel is two plain ints, type then confidence, not the
 * SafeParcelable layout.
 */
public class DetectedActivity extends r4.b_2 implements Parcelable {
    public static final int IN_VEHICLE = 0;
    public static final int ON_BICYCLE = 1;
    public static final int ON_FOOT = 2;
    public static final int STILL = 3;
    public static final int UNKNOWN = 4;
    public static final int TILTING = 5;
    public static final int WALKING = 7;
    public static final int RUNNING = 8;

    public static final Parcelable.Creator<DetectedActivity> CREATOR = new Parcelable.Creator<DetectedActivity>() {
        @Override
        public DetectedActivity createFromParcel(Parcel in) {
            int type = in.readInt();
            int confidence = in.readInt();
            return new DetectedActivity(type, confidence);
        }

        @Override
        public DetectedActivity[] newArray(int size) {
            return new DetectedActivity[size];
        }
    };

    public DetectedActivity(int activityType, int confidence) {
        super(activityType, confidence);
    }

    public int getType() {
        return s();
    }

    public int getConfidence() {
        return w;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(w);
    }

    @Override
    public String toString() {
        return "DetectedActivity [type=" + getType() + ", confidence=" + w + "]";
    }
}
