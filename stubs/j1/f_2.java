/*
 * Stand-in name for a lambda of the app: y = the failure listener of the removal of
 * activity updates (ActivityRecognitionService.onDestroy); it logs.
 */
package j1;

import com.google.android.gms.tasks.OnFailureListener;

import timber.log.Timber;

public final class f_2 implements OnFailureListener {
    public static final f_2 y = new f_2();

    private f_2() {
    }

    @Override
    public void onFailure(Exception e) {
        Timber.e(e, "Failed to remove activity updates");
    }
}
