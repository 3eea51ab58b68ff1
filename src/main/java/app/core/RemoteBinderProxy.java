package app.core;

import android.os.IBinder;

import app.core.rp3;

/**
 * Passes the remote binder, descriptor and code straight to rp3 and adds no behaviour.
 */
public final class RemoteBinderProxy extends rp3 {
   public RemoteBinderProxy(IBinder remote, String descriptor, int code) {
      super(remote, descriptor, code);
   }
}
