/*
 * Stand-in name for kotlinx.coroutines' ScopeCoroutine: x(state) = makeCompletingOnce, which
 * completes the scope once with the state (a value or an oa.o_2 failure) and gives the final
 * state; a second completion fails.
 */
package ra;

public class q_2<T> {
    private final Object lock = new Object();
    private boolean completed;
    private Object state;

    public Object x(Object proposed) {
        synchronized (lock) {
            if (completed) {
                throw new IllegalStateException("Job " + this + " is already complete, but is being completed with " + proposed);
            }
            completed = true;
            state = proposed;
            return state;
        }
    }
}
