/*
 * Stand-in name for Play services' ApiException, as the app's MainViewModel types its
 * locationEvent payload. The real-named com.google.android.gms.common.api.ApiException extends
 * it; it adds nothing to location.ResultImpl.
 */
package x3;

import com.google.android.gms.common.api.Status;

public abstract class g_2 extends location.ResultImpl {
    protected g_2(Status status) {
        super(status);
    }
}
