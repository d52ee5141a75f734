package picker;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import app.button.ButtonModel;

/**
 * The map stopped moving: the position under its centre becomes what the pick button picks,
 * "latitude,longitude", and the button shows.
 */
public final class CameraListener implements GoogleMap.OnCameraIdleListener {
    public final ButtonModel model;
    public final GoogleMap map;

    public CameraListener(ButtonModel model, GoogleMap map) {
        this.model = model;
        this.map = map;
    }

    @Override
    public final void onCameraIdle() {
        LatLng target = map.getCameraPosition().target;
        // Concatenating doubles ignores the locale, so the decimal point never clashes with the
        // comma; for example, "52.52,13.405".
        model.actionArg = target.latitude + "," + target.longitude;
        model.visible.set(true);
    }
}
