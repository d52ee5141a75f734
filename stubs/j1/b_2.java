/*
 * Stand-in name for a lambda of the app: x = the success listener of the removal of
 * activity updates (ActivityRecognitionService.onDestroy); it logs.
 */
package j1;

import com.google.android.gms.tasks.OnSuccessListener;

import timber.log.Timber;

public final class b_2 implements OnSuccessListener<Object> {
    public static final b_2 x = new b_2();

    private b_2() {
    }

    @Override
    public void onSuccess(Object result) {
        Timber.d("Removed activity updates successfully");
    }
}
