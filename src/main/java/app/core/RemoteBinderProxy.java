package app.core;

import android.os.IBinder;

import app.core.RemoteProxy;

/**
 * Passes the remote binder, descriptor and code straight to RemoteProxy and adds no behaviour.
 */
public final class RemoteBinderProxy extends RemoteProxy {
   public RemoteBinderProxy(IBinder remote, String descriptor, int code) {
      super(remote, descriptor, code);
   }
}
