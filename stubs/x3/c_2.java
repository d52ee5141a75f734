/*
 * Stand-in name for Play services' GoogleApi, the base of its API clients, as the app's
 * ActivityRecognitionService calls it: b = the context's attribution tag, c(method, call) = run a
 * TaskApiCall (doRead for 0, doWrite for 1) and return its Task. The stand-in runs the call's
 * remote call at once, on this client.
 */
package x3;

import android.content.Context;
import android.os.Build;

public abstract class c_2 {
    public final String b;

    protected c_2(Context context) {
        this.b = Build.VERSION.SDK_INT >= 30 ? context.getAttributionTag() : null;
    }

    @SuppressWarnings("unchecked")
    public final <A extends c_2, TResult> a5.i_2<TResult> c(int method, y3.n<A, TResult> call) {
        a5.z_2<TResult> task = new a5.z_2<>();
        // Play services runs it later; here at once, method ignored.
        call.remoteCall.accept((A) this, task);
        return task;
    }
}
