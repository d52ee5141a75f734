/*
 * Stand-in name for Play services' TaskApiCall (a remote call a client runs), and n.a_2 for its
 * Builder: field a = the remote call, d = the method key (kept only by the builder), a() = build().
 */
package y3;

public final class n<A, TResult> {
    public final RemoteCall<A, TResult> remoteCall;

    n(RemoteCall<A, TResult> remoteCall) {
        this.remoteCall = remoteCall;
    }

    /** The call itself: it does its work on the client and completes the task. */
    public interface RemoteCall<A, TResult> {
        void accept(A client, a5.z_2<TResult> task);
    }

    public static final class a_2<A, TResult> {
        public RemoteCall<A, TResult> a;
        public int d;

        public n<A, TResult> a() {
            if (a == null) {
                throw new IllegalArgumentException("execute parameter required");
            }
            return new n<>(a);
        }
    }
}
