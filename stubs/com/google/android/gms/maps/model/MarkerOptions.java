/*
 * Stand-in for Play services' com.google.android.gms.maps.model.MarkerOptions: what a marker
 * added to the map shows. It extends u4.c_2, the name the app's StatsViewModel fills
 * directly (v position, w title, x snippet, y icon), so both views share those fields.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions extends u4.c_2 {
    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        v = position;
        return this;
    }

    public MarkerOptions title(String title) {
        w = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        x = snippet;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        y = icon;
        return this;
    }

    public LatLng getPosition() {
        return v;
    }

    public String getTitle() {
        return w;
    }

    public String getSnippet() {
        return x;
    }

    public BitmapDescriptor getIcon() {
        return y;
    }
}
