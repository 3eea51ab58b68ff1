package app.core;

/**
 * Every instance equals every other, so all must share one constant hash.
 */
public final class AlwaysEqual {
   public boolean equals(Object other) {
      boolean same;
      if (other instanceof AlwaysEqual) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   public int hashCode() {
      return Integer.hashCode(1);
   }
}
