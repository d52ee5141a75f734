/*
 * Stand-in name for Play services' TaskCompletionSource: a = its task (a5.z_2); d(result) =
 * trySetResult, c(exception) = trySetException; each gives false once the task is complete.
 */
package a5;

public final class j_2<TResult> {
    public final z_2<TResult> a = new z_2<>();

    public synchronized boolean d(TResult result) {
        if (a.isComplete()) {
            return false;
        }
        a.setResult(result);
        return true;
    }

    public synchronized boolean c(Exception exception) {
        if (a.isComplete()) {
            return false;
        }
        a.setException(exception);
        return true;
    }
}
