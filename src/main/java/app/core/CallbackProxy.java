/*
 * Binder proxy for a callback interface. dispatch writes the result into a fresh parcel and sends
 * it through the inherited transact with 1.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public final class CallbackProxy extends BinderProxy implements CallbackInterface {
    public CallbackProxy(IBinder remote, String interfaceDescriptor, int transactionCode) {
        super(remote, interfaceDescriptor, transactionCode);
    }

    @Override
    public final void dispatch(ResultCallback result) {
        Parcel data = obtainParcel();
        ParcelUtils.writeValue(data, result);
        transact(data, 1);
    }
}
