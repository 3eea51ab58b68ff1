/*
 * Another MessageBuilder subtype that only forwards its parent to super.
 */
package app.core;

public final class ExtendedMessageBuilder extends MessageBuilder {
  public ExtendedMessageBuilder(BuilderParent parent) {
    super(parent);
  }
}
