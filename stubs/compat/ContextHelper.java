/*
 * Stand-in name for androidx.core's ContextCompat, with its Api26Impl.startForegroundService.
 */
package compat;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

public final class ContextHelper {
    private ContextHelper() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static final class Api26Impl {
        private Api26Impl() {
        }

        public static void startForegroundService(Context context, Intent intent) {
            ContextCompat.startForegroundService(context, intent);
        }
    }
}
