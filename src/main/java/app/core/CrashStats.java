/*
 * Writes session and crash counters into the bundle of a qg5 holder. When xk4.e.c.j is set, it
 * also adds a did_reset flag.
 */
package app.core;

import android.os.BaseBundle;

import app.core.a26;
import app.core.qg5;
import app.core.rj4;
import app.core.xk4;

public final class CrashStats implements a26 {
   public final int crashesWithoutFlags;
   public final int sessionsWithoutFlags;

   /**
    * The constructor takes sessions first and crashes second, the reverse of the field order.
    */
   public CrashStats(int sessionsWithoutFlags, int crashesWithoutFlags) {
      this.sessionsWithoutFlags = sessionsWithoutFlags;
      this.crashesWithoutFlags = crashesWithoutFlags;
   }

   public void b(Object holder) {
      BaseBundle bundle = ((qg5)holder).a;
      int sessions = this.sessionsWithoutFlags;
      // If either count is -1, the bundle is left untouched. This means the two counter keys, and
      // did_reset, are only ever written together.
      if (sessions != -1) {
         int crashes = this.crashesWithoutFlags;
         if (crashes != -1) {
            bundle.putInt("sessions_without_flags", sessions);
            bundle.putInt("crashes_without_flags", crashes);
            rj4 flags = rj4.g;
            if (xk4.e.c.j) {
               bundle.putBoolean("did_reset", true);
            }
         }
      }
   }
}
