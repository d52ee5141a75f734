/*
 * Stand-in name for Play's review Task, which needs Google Play on a device. The review stand-in's
 * tasks are complete and successful when made: c() = isSuccessful, b() = getResult,
 * a(listener) = addOnCompleteListener (the listener is called at once).
 */
package m6;

public final class o_2<T> {
    private final T result;

    public o_2(T result) {
        this.result = result;
    }

    public boolean c() {
        return true;
    }

    public T b() {
        return result;
    }

    public o_2<T> addOnCompleteListener(a_2 listener) {
        listener.c(this);
        return this;
    }

    public o_2<T> a(a_2 listener) {
        return addOnCompleteListener(listener);
    }
}
