/*
 * Value state that carries an integer reason. It is compared and hashed by that reason alone and
 * printed after a ConstraintsNotMet(reason= prefix.
 */
package app.core;

import app.core.i40;

public final class ConstraintsNotMetState extends i40 {
   public final int reason;

   public ConstraintsNotMetState(int reason) {
      this.reason = reason;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConstraintsNotMetState)) {
         return false;
      } else {
         // States with the same reason are equal, which matches the reason-based hashCode below.
         return this.reason == ((ConstraintsNotMetState)other).reason;
      }
   }

   public final int hashCode() {
      return Integer.hashCode(this.reason);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("ConstraintsNotMet(reason=");
      return MathUtils.appendWithSuffix(builder, this.reason, ')');
   }
}
