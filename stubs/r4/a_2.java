/*
 * Stand-in name for Play services' ActivityRecognitionClient (the GoogleApi x3.c_2). Its remote
 * calls (h4.zu0, i3.v0_2) register and remove the PendingIntent the app gives for activity
 * updates. Nothing is detected on its own: deliver(context, type, confidence), called by a test or
 * by whatever starts the app, sends every registered PendingIntent an ActivityRecognitionResult
 * with that one activity, the way Play services delivers one.
 */
package r4;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.SystemClock;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class a_2 extends x3.c_2 {
    private static final String EXTRA_ACTIVITY_RESULT = "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT";
    /** The PendingIntents registered for activity updates, with their requests. */
    private static final Map<PendingIntent, z_2> UPDATES = new LinkedHashMap<>();

    public a_2(Context context) {
        super(context);
    }

    public final void requestUpdates(z_2 request, PendingIntent callback) {
        synchronized (UPDATES) {
            UPDATES.put(callback, request);
        }
    }

    public final void removeUpdates(PendingIntent callback) {
        synchronized (UPDATES) {
            UPDATES.remove(callback);
        }
    }

    /**
     * Sends the detected activity to every PendingIntent registered for updates and returns how
     * many were sent; one that was cancelled is dropped.
     */
    public static int deliver(Context context, int activityType, int confidence) {
        ActivityRecognitionResult result = new ActivityRecognitionResult(
                new DetectedActivity(activityType, confidence), System.currentTimeMillis(),
                Math.max(1L, SystemClock.elapsedRealtime()));
        Parcel parcel = Parcel.obtain();
        byte[] bytes;
        try {
            result.writeToParcel(parcel, 0);
            bytes = parcel.marshall();
        } finally {
            parcel.recycle();
        }
        List<PendingIntent> callbacks;
        synchronized (UPDATES) {
            callbacks = new ArrayList<>(UPDATES.keySet());
        }
        int sent = 0;
        for (PendingIntent callback : callbacks) {
            Intent fillIn = new Intent().putExtra(EXTRA_ACTIVITY_RESULT, bytes);
            try {
                callback.send(context, 0, fillIn);
                sent++;
            } catch (PendingIntent.CanceledException e) {
                synchronized (UPDATES) {
                    UPDATES.remove(callback);
                }
            }
        }
        return sent;
    }
}
