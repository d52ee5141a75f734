package location;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Listens for the location-settings check of MainViewModel.requestLocationUpdates. A failure that
 * the user can resolve (GPS off) is posted to locationEvent, whose ResolutionObserver starts the
 * resolution; passing settings and other failures post nothing.
 */
public final class LocationSettingsListener implements OnCompleteListener<LocationSettingsResponse> {
    public final MutableLiveData<? super x3.g_2> locationEvent;

    public LocationSettingsListener(MutableLiveData<? super x3.g_2> locationEvent) {
        this.locationEvent = locationEvent;
    }

    @Override
    public final void onComplete(Task<LocationSettingsResponse> task) {
        try {
            // Returns normally when the settings pass, and then nothing is posted.
            task.getResult(ApiException.class);
        } catch (ApiException e) {
            if (e.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
                // setValue needs the main thread, where Task listeners run unless they are added
                // with an executor.
                locationEvent.setValue(e);
            }
        }
    }
}
