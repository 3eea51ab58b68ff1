// Stands in for Play services' BaseProxy under the name CallbackProxy uses.
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public class BinderProxy extends RemoteProxy {
    public BinderProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }

    public Parcel obtainParcel() {
        return obtainData();
    }
}
