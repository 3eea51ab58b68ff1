package app.core;

import app.core.a87;
import app.core.y77;

/**
 * Concrete y77 with no behaviour of its own; all work stays in the superclass.
 */
public final class DelegatingWrapper extends y77 {
   public DelegatingWrapper(a87 parent) {
      super(parent);
   }
}
