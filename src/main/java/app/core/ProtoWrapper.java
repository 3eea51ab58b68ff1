/*
 * Builder type that only forwards its delegate message to MessageBuilder.
 */
package app.core;

import app.core.MessageBase;
import app.core.MessageBuilder;

public final class ProtoWrapper extends MessageBuilder {
  public ProtoWrapper(MessageBase delegate) {
    super(delegate);
  }
}
