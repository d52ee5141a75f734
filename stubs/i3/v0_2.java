/*
 * Stand-in name for a remote call of Play services taking a PendingIntent; the kind
 * says which. Kind 1 is ActivityRecognitionClient removeActivityUpdates(PendingIntent): it removes
 * the PendingIntent's registration and completes the task.
 */
package i3;

import android.app.PendingIntent;

public final class v0_2 implements y3.n.RemoteCall<r4.a_2, Void> {
    private final PendingIntent callback;

    public v0_2(PendingIntent callback, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown remote call kind " + kind);
        }
        this.callback = callback;
    }

    @Override
    public void accept(r4.a_2 client, a5.z_2<Void> task) {
        client.removeUpdates(callback);
        task.setResult(null);
    }
}
