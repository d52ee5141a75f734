/*
 * Server-side binder base class. onTransact checks that each call with a code up to 16777215
 * carries this stub's interface token, then hands the call to handleTransaction, which subclasses
 * override. Higher codes go to Binder's own handling first and reach handleTransaction only if
 * Binder returns false.
 */
package app.common.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {

    public RemoteStub(String token) {
        this.attachInterface(this, token);
    }

    public boolean handleTransaction(int code, Parcel in, Parcel reply) {
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel in, Parcel reply, int flags) throws RemoteException {
        if (code > 16777215) {
            if (super.onTransact(code, in, reply, flags)) {
                return true;
            }
        } else {
            in.enforceInterface(this.getInterfaceDescriptor());
        }

        return this.handleTransaction(code, in, reply);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

}
