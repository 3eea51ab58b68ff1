// Stands in for Play services' BaseStub under another name: a binder call checks the interface token and goes to l4.
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class qk4 extends StubBase {
    protected qk4(String descriptor) {
        super(descriptor);
    }

    /** The generated dispatch: false for a code it does not know. */
    public abstract boolean l4(int code, Parcel data, Parcel reply);

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return l4(code, data, reply);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags);
        data.enforceInterface(getInterfaceDescriptor());
        return onTransact(code, data, reply);
    }
}
