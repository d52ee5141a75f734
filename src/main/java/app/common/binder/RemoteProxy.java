/*
 * Client-side binder proxy. A caller gets a request Parcel already stamped with the interface
 * descriptor and writes its arguments. It then sends the parcel with transact when there is no
 * result, or with transactForResult when the reply must be read. Both send synchronously with
 * flags 0, rethrow an exception that the remote side wrote into the reply, and recycle the request
 * in a finally block. Checked exceptions such as RemoteException pass out through sneakyThrow
 * without being declared.
 */
package app.common.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class RemoteProxy implements IInterface {

    public final IBinder remote;
    public final String descriptor;

    public final int kind;

    public final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        // The interface token lets the receiving side's enforceInterface check that the call
        // targets the expected descriptor.
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * The {@code request} {@link Parcel} will be recycled.
     */
    public final void transact(int code, Parcel request) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, request, reply, 0);
                reply.readException();
            } finally {
                request.recycle();
                reply.recycle();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The {@code request} {@link Parcel} will be recycled.
     */
    public final Parcel transactForResult(int code, Parcel request) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, request, reply, 0);
                reply.readException();
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                request.recycle();
            }

            // On success the reply is returned unread and not recycled, so the caller owns it and
            // must recycle it after reading. The reply is recycled here only when a
            // RuntimeException escapes.
            return reply;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public RemoteProxy(IBinder remote, String descriptor, int kind) {
        this.kind = kind;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        // Both branches return the same remote binder, so kind does not affect the result.
        switch (this.kind) {
            default:
                return this.remote;
            case 0:
                return this.remote;
        }
    }

    // Rethrows checked exceptions (such as RemoteException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
