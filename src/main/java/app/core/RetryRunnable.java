/*
 * Two-step runnable. Step 0 submits a step-1 copy to the executor returned by owner.v.b(), and any
 * other step calls owner.m4(5).
 */
package app.core;

import app.core.i36;

public final class RetryRunnable implements Runnable {
   public final i36 owner;
   public final int step;

   public RetryRunnable(i36 owner, int step) {
      this.step = step;
      this.owner = owner;
   }

   public final void run() {
      switch (this.step) {
      case 0:
         i36 owner = this.owner;
         owner.v.b().execute(new RetryRunnable(owner, 1));
         break;
      default:
         this.owner.m4(5);
      }

      return;
   }
}
