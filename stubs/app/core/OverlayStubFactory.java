// Stands in for the Stub of the ads SDK's overlay callback interface; the ads service is not here.
package app.core;

import android.os.IBinder;

public final class OverlayStubFactory {
    public static OverlayCallback asInterface(IBinder binder) {
        throw new UnsupportedOperationException();
    }
}
