/*
 * Handles intents delivered to the PendingIntent that ActivityRecognitionService registers,
 * pulling one ActivityRecognitionResult out of the extras or out of the intent's result list. It
 * then keeps detected activities of types 0, 7 and 8 whose w is at least 51 and announces each one
 * through LocalBroadcastManager under ACTION_ACTIVITY_RECOGNITION, with the type in EXTRA_TYPE.
 * IntentService runs this on its worker thread, one intent at a time.
 */
package com.zalsavo.speedlimit.service;

import a4.d_2;

import android.app.IntentService;
import android.content.Intent;
import android.os.BaseBundle;

import com.google.android.gms.location.ActivityRecognitionResult;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

import r4.b_2;

public final class ActivityRecognitionIntentService extends IntentService {
    @Override
    public final void onHandleIntent(Intent intent) {
        // A null intent is ignored and nothing is broadcast.
        if (intent != null) {
            boolean extractResult;
            // extractResult is true when the key is present or the list from
            // ActivityRecognitionResult.s is non-empty; with no key and a null or empty list, the
            // result stays null and nothing is sent.
            if (!intent.hasExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT")) {
                List results = ActivityRecognitionResult.s(intent);
                extractResult = results != null && !results.isEmpty();
            } else {
                extractResult = true;
            }
            ActivityRecognitionResult result = null;
            ActivityRecognitionResult extracted;
            if (extractResult) {
                BaseBundle extras = intent.getExtras();
                if (extras != null) {
                    Object extra = extras.get("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT");
                    // The extra may arrive as marshalled bytes, turned back into a result by d_2.a
                    // with the CREATOR, or as the result object itself; any other type counts as
                    // absent.
                    if (extra instanceof byte[]) {
                        extracted = d_2.a((byte[]) extra, ActivityRecognitionResult.CREATOR);
                    } else if (extra instanceof ActivityRecognitionResult) {
                        extracted = (ActivityRecognitionResult) extra;
                    } else {
                        extracted = null;
                    }
                } else {
                    extracted = null;
                }
            } else {
                extracted = null;
            }
            if (extracted != null) {
                result = extracted;
            } else {
                // Fall back to the last result in the intent's list.
                List results = ActivityRecognitionResult.s(intent);
                if (results != null && !results.isEmpty()) {
                    // The last element is taken, so with three results the one at index 2 is used.
                    result = (ActivityRecognitionResult) results.get(results.size() - 1);
                }
            }
            if (result != null) {
                Iterable probableActivities = result.getProbableActivities();
                if (probableActivities != null) {
                    ArrayList<b_2> matching = new ArrayList<>();
                    for (Object item : probableActivities) {
                        b_2 activity = (b_2) item;
                        int type = activity.s();
                        // A type of 3 is dropped even when w is 100, and a type 7 entry with w of
                        // 50 fails the threshold below.
                        boolean isValidType = type == 0 || type == 7 || type == 8;
                        // Keep only the wanted activity types detected with confidence of at least 51.
                        if (isValidType && activity.w >= 51) {
                            matching.add(activity);
                        }
                    }
                    // Matches are collected first and then sent one broadcast each, so two
                    // qualifying activities give two broadcasts in the order getProbableActivities
                    // returned them.
                    for (b_2 activity : matching) {
                        Intent messageIntent = new Intent("com.zalsavo.speedlimit.ACTION_ACTIVITY_RECOGNITION");
                        messageIntent.putExtra("com.zalsavo.speedlimit.EXTRA_TYPE", activity.s());
                        // A local broadcast reaches only receivers registered within this app's
                        // process.
                        LocalBroadcastManager.getInstance(this).sendBroadcast(messageIntent);
                    }
                }
            }
        }
    }

    public ActivityRecognitionIntentService() {
        super("ActivityRecognitionIntentService");
    }
}
