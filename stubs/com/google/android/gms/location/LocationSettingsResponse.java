/*
 * Stand-in for Play services' com.google.android.gms.location.LocationSettingsResponse: the
 * result of a location-settings check that passed.
 */
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
