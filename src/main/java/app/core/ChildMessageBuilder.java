/*
 * Final MessageBuilder subtype that only passes its parent to super.
 */
package app.core;

public final class ChildMessageBuilder extends MessageBuilder {
  public ChildMessageBuilder(BuilderParent parent) {
    super(parent);
  }
}
