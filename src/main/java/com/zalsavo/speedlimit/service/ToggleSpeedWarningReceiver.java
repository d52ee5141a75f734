/*
 * Turns any broadcast it receives into a local broadcast with action ACTION_TOGGLE_SPEED_WARNING,
 * carrying none of the incoming intent's action or extras, for receivers inside the app to act on.
 */
package com.zalsavo.speedlimit.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class ToggleSpeedWarningReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        Intent toggleIntent = new Intent();
        toggleIntent.setAction("com.zalsavo.speedlimit.ACTION_TOGGLE_SPEED_WARNING");
        broadcastManager.sendBroadcast(toggleIntent);
    }
}
