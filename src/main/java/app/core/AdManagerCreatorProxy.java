/*
 * Marshals a createAdManager call over a binder: writes the wrapper and creator as interfaces, the
 * size info as a parcelable, the name, a fixed int and the type, sends transaction code 2, and
 * returns the binder read from the reply.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public final class AdManagerCreatorProxy extends RemoteProxy {
    public AdManagerCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 4);
    }

    public final IBinder createAdManager(WrappedObject wrapper, AdSizeInfo sizeInfo, String name, AdapterCreator creator, int type) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, wrapper);
        ParcelHelper.writeParcelable(data, sizeInfo);
        data.writeString(name);
        ParcelHelper.writeInterface(data, creator);
        data.writeInt(254715000);
        data.writeInt(type);
        Parcel reply = transact(data, 2);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }
}
