package picker;

import com.google.android.gms.maps.GoogleMap;

import app.button.ButtonModel;

/**
 * The map is moving: the pick button hides until it stands still again.
 */
public final class PickMapListener implements GoogleMap.OnCameraMoveListener {
    public final ButtonModel model;

    public PickMapListener(ButtonModel model) {
        this.model = model;
    }

    @Override
    public final void onCameraMove() {
        // Fires throughout a move; setting false again changes nothing and notifies no one.
        model.visible.set(false);
    }
}
