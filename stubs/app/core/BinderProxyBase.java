// Stands in for Play services' BaseProxy under the name ServiceProxy uses.
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public class BinderProxyBase extends RemoteProxy {
    public BinderProxyBase(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }

    public void transactOneway(Parcel data) {
        throw new UnsupportedOperationException();
    }
}
