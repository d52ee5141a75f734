/*
 * Stand-in for Play services' com.google.android.gms.maps.model.BitmapDescriptor: the image of a
 * marker icon. Nothing is drawn; it keeps what the image is (for a default marker, its hue).
 */
package com.google.android.gms.maps.model;

public class BitmapDescriptor {
    private final Object image;

    public BitmapDescriptor(Object image) {
        this.image = image;
    }

    @Override
    public String toString() {
        return "BitmapDescriptor{" + image + "}";
    }
}
