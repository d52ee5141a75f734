/*
 * Stand-in for Play services' com.google.android.gms.location.LocationRequest: the kind of
 * location updates an app asks for; the settings stand-in checks the GPS provider for any.
 */
package com.google.android.gms.location;

public final class LocationRequest {
    public LocationRequest() {
    }
}
