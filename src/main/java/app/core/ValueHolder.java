/*
 * Abstract serializable holder that may or may not contain a value.
 */
package app.core;

import java.io.Serializable;

public abstract class ValueHolder implements Serializable {
   public abstract Object get();

   public abstract boolean isPresent();

   public abstract Object orNull();
}
