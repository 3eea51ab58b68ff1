// Stands in for Play services' BaseProxy (obfuscated name).
package app.core;

import android.os.IBinder;

public class rp3 extends RemoteProxy {
    public rp3(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
