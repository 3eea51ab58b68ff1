/*
 * Subclass of a0 that passes an int to its parent and returns itself from A1.
 */
package app.core;

import app.core.a0;

public final class LocalAppDelegate extends a0 {
   public a0 A1() {
      return this;
   }

   public LocalAppDelegate(int value) {
      super(value);
   }
}
