/*
 * Stand-in for Play services' com.google.android.gms.maps.model.MapStyleOptions: a map style given
 * as its JSON text.
 */
package com.google.android.gms.maps.model;

public class MapStyleOptions {
    private final String json;

    public MapStyleOptions(String json) {
        if (json == null) {
            throw new NullPointerException("json must not be null");
        }
        this.json = json;
    }

    /** Stand-in accessor (not in the real class): the style's JSON text. */
    public String getJson() {
        return json;
    }
}
