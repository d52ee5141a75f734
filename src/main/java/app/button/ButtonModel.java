package app.button;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import app.data.repository.DataRepository;
import base.BaseViewModel;

/**
 * The pick-location screen's view model: the map, the position under its centre, and the button
 * that picks it.
 */
public final class ButtonModel extends BaseViewModel {
    /** The picked position, "latitude,longitude". */
    public final MutableLiveData<String> selectedLocation = new MutableLiveData<>();
    /** Whether the pick button shows: while the map stands still. */
    public final ObservableBoolean visible = new ObservableBoolean();
    /** The position under the map's centre, which the pick button picks. */
    public String actionArg;
    /**
     * An inner class, so each Action writes to the selectedLocation of the model that created it.
     */
    public final Action action = new Action();
    /**
     * While this is null, moveCamera does nothing.
     */
    public GoogleMap map;

    public ButtonModel(Application app, DataRepository repository) {
        super(app, repository);
    }

    /**
     * moveCamera jumps straight to the position without animating.
     */
    public void moveCamera(double latitude, double longitude, float zoom) {
        if (map != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom));
        }
    }

    /** The pick button. */
    public final class Action {
        /**
         * A null position is ignored, so observers never receive null from here. setValue must be
         * called on the main thread.
         */
        public void perform(String position) {
            if (position != null) {
                selectedLocation.setValue(position);
            }
        }
    }
}
