// Stands in for Play services' IObjectWrapper.Stub: asInterface of a binder (o1).
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class bz1 {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    private bz1() {}

    public static l51 o1(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof l51) return (l51) local;
        return () -> binder;
    }
}
