/*
 * Holds one shared instance whose p13, built from a new l44, supplies the j44 that get returns by
 * casting its v field.
 */
package app.core;

import app.core.j44;
import app.core.l44;
import app.core.m13;
import app.core.p13;

public final class SingletonProvider implements m13 {
   public final p13 holder;
   public static final SingletonProvider instance = new SingletonProvider();

   public SingletonProvider() {
      l44 source = new l44();
      this.holder = new p13(source);
   }

   public final j44 get() {
      return (j44)this.holder.v;
   }
}
