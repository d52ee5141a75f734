/*
 * Stand-in for Play services' com.google.android.gms.maps.model.BitmapDescriptorFactory; it hands
 * on to its delegate n4.g_2 (IBitmapDescriptorFactory), as the real one does.
 */
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class BitmapDescriptorFactory {
    public static final float HUE_RED = 0.0f;

    private static final n4.g_2 DELEGATE = new n4.g_2();

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker() {
        try {
            return new BitmapDescriptor(DELEGATE.i());
        } catch (RemoteException e) {
            throw new h4.nl2(e);
        }
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        if (hue < 0.0f || hue >= 360.0f) {
            throw new IllegalArgumentException("Hue must be in [0, 360): " + hue);
        }
        return new BitmapDescriptor(hue);
    }
}
