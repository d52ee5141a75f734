/*
 * Stand-in name for Play services' Task (com.google.android.gms.tasks.Task), as the app's
 * code calls it: e(Executor, OnSuccessListener) = addOnSuccessListener,
 * c(OnFailureListener) = addOnFailureListener, n() = isSuccessful, j() = getException.
 */
package a5;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public abstract class i_2<TResult> extends Task<TResult> {
    public final Task<TResult> e(Executor executor, OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(executor, listener);
    }

    public final Task<TResult> c(OnFailureListener listener) {
        return addOnFailureListener(listener);
    }

    public final boolean n() {
        return isSuccessful();
    }

    public final Exception j() {
        return getException();
    }
}
