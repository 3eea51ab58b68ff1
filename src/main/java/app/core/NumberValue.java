/*
 * Wraps a double as a script-style value. A null input becomes NaN, the value is truthy when it is
 * neither zero nor NaN, and its text uses JavaScript-style number formatting. toString is the only
 * callable member: it returns that text wrapped in xc4, and any other name throws.
 */
package app.core;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

import app.core.ia4;
import app.core.s35;
import app.core.xc4;

public final class NumberValue implements ia4 {
   public final Double value;

   public NumberValue(Double value) {
      if (value == null) {
         this.value = Double.NaN;
      } else {
         this.value = value;
      }

   }

   /**
    * Returns a new wrapper that holds the same value.
    */
   public ia4 A() {
      return new NumberValue(this.value);
   }

   public Boolean b() {
      // 0.0, -0.0 and NaN are all falsy, because -0.0 != 0.0 is false for primitive doubles.
      return !Double.isNaN(this.value) && this.value != 0.0D;
   }

   public Iterator c() {
      return null;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof NumberValue)) {
         return false;
      } else {
         Double otherValue = ((NumberValue)other).value;
         // Uses Double.equals, so NaN equals NaN while 0.0 and -0.0 differ. This stays consistent
         // with hashCode.
         return this.value.equals(otherValue);
      }
   }

   public String g() {
      if (Double.isNaN(this.value)) {
         return "NaN";
      } else if (Double.isInfinite(this.value)) {
         return this.value > 0.0D ? "Infinity" : "-Infinity";
      } else {
         // stripTrailingZeros makes precision count only significant digits. For example, 100.0
         // becomes 1E+2 with precision 1, formats as 1E2, and then prints in plain form as 100.
         BigDecimal decimal = BigDecimal.valueOf(this.value).stripTrailingZeros();
         DecimalFormat format = new DecimalFormat("0E0");
         format.setRoundingMode(RoundingMode.HALF_UP);
         // The minimum fraction digits keep every significant digit. For example, 1.25 has
         // precision 3 and formats as "1.25E0", which prints as "1.25", and 1.5e22 prints as
         // "1.5e+22".
         int precision = decimal.precision();

         format.setMinimumFractionDigits(precision - 1);
         String formatted = format.format(decimal);
         int exponentIndex = formatted.indexOf("E");
         if (exponentIndex > 0) {
            int exponentStart = exponentIndex + 1;
            int exponent = Integer.parseInt(formatted.substring(exponentStart));
            // plain notation for exponents in [-6, 20], otherwise JavaScript-style exponent
            if ((exponent >= 0 || exponent <= -7) && (exponent < 0 || exponent >= 21)) {
               // For 1e-7, formatting gives 1E-7 with exponent -7, so the result is 1e-7; 1e21
               // becomes 1e+21.
               formatted = formatted.replace("E-", "e-");
               formatted = formatted.replace("E", "e+");
            } else {
               // For 0.000001, the exponent -6 falls in the plain range, so toPlainString gives
               // 0.000001.
               formatted = decimal.toPlainString();
            }

            return formatted;
         } else {
            return formatted;
         }
      }
   }

   public int hashCode() {
      return this.value.hashCode();
   }

   /**
    * For a value of 2.5, calling any name other than toString, such as foo, throws with the
    * message 2.5.foo is not a function.
    */
   public ia4 i(String name, s35 scope, ArrayList arguments) {
      if ("toString".equals(name)) {
         return new xc4(this.g());
      } else {
         throw new IllegalArgumentException(this.g() + "." + name + " is not a function.");
      }
   }

   public Double k() {
      return this.value;
   }

   public String toString() {
      return this.g();
   }
}
