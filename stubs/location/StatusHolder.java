/*
 * Stand-in name for Play services' ApiException, as the app's ResolutionObserver reads it:
 * an exception whose field status is the Status of the failed call (ApiException's mStatus).
 * com.google.android.gms.common.api.ApiException extends it (through location.ResultImpl and
 * x3.g_2), so each of these names is the one exception.
 */
package location;

import com.google.android.gms.common.api.Status;

public abstract class StatusHolder extends Exception {
    public final Status status;

    protected StatusHolder(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }
}
