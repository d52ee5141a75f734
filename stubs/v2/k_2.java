/*
 * Stand-in name for a lambda of the app: v = the success listener of the request for
 * activity updates (ActivityRecognitionService.onCreate); it logs.
 */
package v2;

import com.google.android.gms.tasks.OnSuccessListener;

import timber.log.Timber;

public final class k_2 implements OnSuccessListener<Object> {
    public static final k_2 v = new k_2();

    private k_2() {
    }

    @Override
    public void onSuccess(Object result) {
        Timber.d("Successfully requested activity updates");
    }
}
