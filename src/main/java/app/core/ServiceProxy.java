/*
 * Binder client whose signal() obtains a data parcel from the base class and sends it through
 * transactOneway(), returning nothing.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy extends BinderProxyBase implements RemoteService {

    public ServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    @Override
    public final void signal() {
        Parcel data = obtainData();
        transactOneway(data);
    }
}
