/*
 * Stand-in name for Play services' ApiException, as the app's ResolutionObserver casts the
 * locationEvent payload to it. com.google.android.gms.common.api.ApiException extends it (through
 * x3.g_2); it adds nothing to location.StatusHolder.
 */
package location;

import com.google.android.gms.common.api.Status;

public abstract class ResultImpl extends StatusHolder {
    protected ResultImpl(Status status) {
        super(status);
    }
}
