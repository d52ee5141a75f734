/*
 * Stand-in name for a lambda of the app: v = the failure listener of the request for
 * activity updates (ActivityRecognitionService.onCreate); it logs.
 */
package j8;

import com.google.android.gms.tasks.OnFailureListener;

import timber.log.Timber;

public final class a_2 implements OnFailureListener {
    public static final a_2 v = new a_2();

    private a_2() {
    }

    @Override
    public void onFailure(Exception e) {
        Timber.e(e, "Requesting activity updates failed");
    }
}
