package app.core;

import app.core.MessageBase;
import app.core.MessageBuilder;

/**
 * Concrete MessageBuilder with no behaviour of its own; all work stays in the superclass.
 */
public final class DelegatingWrapper extends MessageBuilder {
   public DelegatingWrapper(MessageBase parent) {
      super(parent);
   }
}
