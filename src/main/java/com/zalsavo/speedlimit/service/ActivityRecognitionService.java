/*
 * Keeps activity-recognition updates registered while the service is alive: onCreate creates a
 * client and a PendingIntent aimed at ActivityRecognitionIntentService and submits a request
 * through the client, and onDestroy submits a second call carrying that same PendingIntent. Both
 * fields are written in onCreate and read in onDestroy, so onDestroy depends on onCreate having
 * run. Binding returns an empty LocalBinder.
 */
package com.zalsavo.speedlimit.service;

import a5.i_2;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import h4.zu0;

import i3.v0_2;

import j1.b_2;
import j1.f_2;

import r4.z_2;

import v2.k_2;

import x3.c_2;

import y3.n;

public final class ActivityRecognitionService extends Service {
    public static final int DEFAULT_FLAGS;
    public PendingIntent pendingIntent;
    public r4.a_2 recognitionClient;
    public final LocalBinder binder = new LocalBinder();

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.recognitionClient = new r4.a_2(this);
        // FLAG_MUTABLE on Android 12 and later, FLAG_UPDATE_CURRENT before.
        PendingIntent intentUpdates = PendingIntent.getService(this, 1,
                new Intent(this, ActivityRecognitionIntentService.class),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        this.pendingIntent = intentUpdates;
        c_2 client = this.recognitionClient;
        // The request is built with fixed arguments, then takes its D field from the client's b
        // before zu0 pairs it with the PendingIntent.
        z_2 request = new z_2(5000L, true, null, null, null, false, null, 0L, null);
        request.D = client.b;
        n.a_2 callBuilder = new n.a_2<>();
        callBuilder.a = new zu0(request, intentUpdates);
        callBuilder.d = 2401;
        // The outcome is seen only through the listeners attached to the returned task: k_2.v
        // through e with a5.k_2.a, and j8.a_2.v through c.
        i_2 task = client.c(1, callBuilder.a());
        k_2 successListener = k_2.v;
        a5.z_2 updatesTask = (a5.z_2) task;
        updatesTask.e(a5.k_2.a, successListener);
        updatesTask.c(j8.a_2.v);
    }

    @Override
    public final void onDestroy() {
        c_2 client = this.recognitionClient;
        PendingIntent intentUpdates = this.pendingIntent;
        n.a_2 callBuilder = new n.a_2<>();
        // Passes the very PendingIntent stored in onCreate into v0_2, not a newly built one.
        callBuilder.a = new v0_2(intentUpdates, 1);
        callBuilder.d = 2402;
        i_2 task = client.c(1, callBuilder.a());
        b_2 successListener = b_2.x;
        a5.z_2 removeTask = (a5.z_2) task;
        removeTask.e(a5.k_2.a, successListener);
        removeTask.c(f_2.y);
        // super.onDestroy runs last, after the call has been submitted.
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks Android to recreate the service after it is killed, which runs
        // onCreate again and re-submits the request; the intent given on such a restart may be
        // null and is not used here.
        return START_STICKY;
    }

    /**
     * Declares no methods, so clients that bind get this object but have nothing to call on it.
     */
    public final class LocalBinder extends Binder {
    }
}
