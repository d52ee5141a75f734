/*
 * Stand-in for Play services' com.google.android.gms.maps.GoogleMap. It draws nothing: it keeps the
 * markers, the camera position, the UI settings, the style and the camera listeners the app sets.
 * Each camera change (zoom clamped to [2, 21]) then calls the move listener and the idle listener
 * on the main thread, as a finished camera move does. It extends s4.a_2, the name the app's
 * StatsViewModel stores it under, so the map the activity gets is the one the view model draws on.
 */
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap extends s4.a_2 {
    private static final float MIN_ZOOM = 2.0f;
    private static final float MAX_ZOOM = 21.0f;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0.0d, 0.0d), MIN_ZOOM);
    private MapStyleOptions mapStyle;
    private OnCameraMoveListener onCameraMoveListener;
    private OnCameraIdleListener onCameraIdleListener;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("Position must be specified");
        }
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        for (Marker marker : markers) {
            marker.hideInfoWindow();
        }
        markers.clear();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update);
    }

    /** No animation is drawn, so the camera is at the end of the move at once. */
    public void animateCamera(CameraUpdate update) {
        changeCamera(update);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Keeps the style; returns false when its JSON is not a style array (the real map's parse failure). */
    public boolean setMapStyle(MapStyleOptions style) {
        if (style != null) {
            try {
                new JSONArray(style.getJson());
            } catch (JSONException e) {
                return false;
            }
        }
        mapStyle = style;
        return true;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    /** Stand-in accessor (not in the real class): the markers on the map, in the order added. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** Stand-in accessor (not in the real class): the style set last, or null. */
    public MapStyleOptions getMapStyle() {
        return mapStyle;
    }

    private void changeCamera(CameraUpdate update) {
        CameraPosition next = update.applyTo(cameraPosition);
        // Zoom is held to [2, 21] on every map here, whereas the real map's maximum zoom depends
        // on the map type and the place shown.
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
        cameraPosition = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
        mainHandler.post(() -> {
            OnCameraMoveListener move = onCameraMoveListener;
            if (move != null) {
                move.onCameraMove();
            }
            OnCameraIdleListener idle = onCameraIdleListener;
            if (idle != null) {
                idle.onCameraIdle();
            }
        });
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }
}
