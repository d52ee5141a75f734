/*
 * Stand-in name for the remote call of Play services' ActivityRecognitionClient
 * requestActivityUpdates(request, PendingIntent): it registers the PendingIntent for updates and
 * completes the task. From Android 12 the results are filled into the PendingIntent, so an
 * immutable one fails the task instead.
 */
package h4;

import android.app.PendingIntent;
import android.os.Build;

public final class zu0 implements y3.n.RemoteCall<r4.a_2, Void> {
    private final r4.z_2 request;
    private final PendingIntent callback;

    public zu0(r4.z_2 request, PendingIntent callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void accept(r4.a_2 client, a5.z_2<Void> task) {
        if (Build.VERSION.SDK_INT >= 31 && callback.isImmutable()) {
            task.setException(new IllegalArgumentException("The PendingIntent for activity updates must be mutable"));
            return;
        }
        client.requestUpdates(request, callback);
        task.setResult(null);
    }
}
