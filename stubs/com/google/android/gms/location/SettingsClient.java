/*
 * Stand-in for Play services' com.google.android.gms.location.SettingsClient, obtained from
 * LocationServices.getSettingsClient.
 */
package com.google.android.gms.location;

import com.google.android.gms.tasks.Task;

public interface SettingsClient {
    Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request);
}
