/*
 * Value type whose instances all compare equal and share one hash code.
 */
package app.core;

public final class AlwaysEqual {
   public boolean equals(Object other) {
      return other instanceof AlwaysEqual;
   }

   public int hashCode() {
      return Integer.hashCode(1);
   }
}
