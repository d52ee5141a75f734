package com.zalsavo.speedlimit.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import f1.a_2;

public final class ToggleSpeedWarningReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        a_2 broadcastManager = a_2.a(context);
        Intent toggleIntent = new Intent();
        toggleIntent.setAction("com.zalsavo.speedlimit.ACTION_TOGGLE_SPEED_WARNING");
        broadcastManager.c(toggleIntent);
    }
}
