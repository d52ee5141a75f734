/*
 * Stand-in for Play services' com.google.android.gms.location.LocationServices. Its settings
 * client checks the device itself: the settings pass when the GPS provider of the LocationManager
 * is enabled; otherwise the task fails with a ResolvableApiException (RESOLUTION_REQUIRED) whose
 * resolution opens the system's location settings.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public class LocationServices {
    private LocationServices() {
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new GpsSettingsClient(context.getApplicationContext());
    }

    private static final class GpsSettingsClient implements SettingsClient {
        private final Context context;

        GpsSettingsClient(Context context) {
            this.context = context;
        }

        @Override
        public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
            a5.z_2<LocationSettingsResponse> task = new a5.z_2<>();
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // The request is not read here: the check passes on the GPS provider alone, whereas
            // Play services checks what the request's location requests need.
            if (manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                task.setResult(new LocationSettingsResponse());
            } else {
                Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                PendingIntent resolution = PendingIntent.getActivity(context, 0, settings, PendingIntent.FLAG_IMMUTABLE);
                task.setException(new ResolvableApiException(
                        new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "RESOLUTION_REQUIRED", resolution)));
            }
            return task;
        }
    }
}
