/*
 * Forwards system callbacks to an i20 host. Configuration changes go to host.d and window focus
 * goes into host.s.a, while low memory and every trim-memory level clear host.f.a and the cache in
 * host.g.
 */
package app.core;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

import app.core.i20;
import app.core.yi2;

public final class SystemEventListener implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
  public final i20 host;

  public SystemEventListener(i20 host) {
      this.host = host;
   }

  public void onConfigurationChanged(Configuration configuration) {
      this.host.d(configuration);
   }

  public void onLowMemory() {
      i20 host = this.host;
      host.f.a.clear();
      yi2 cache = host.g;
      // The cache is cleared while holding the lock on host.g.
      synchronized (cache) {
         cache.a.c();
      }
   }

  /**
   * Every trim level, however mild, clears the same state as onLowMemory.
   */
  public void onTrimMemory(int level) {
      i20 host = this.host;
      host.f.a.clear();
      yi2 cache = host.g;
      synchronized (cache) {
         cache.a.c();
      }
   }

  public void onWindowFocusChanged(boolean hasFocus) {
      this.host.s.a.setValue(hasFocus);
   }
}
