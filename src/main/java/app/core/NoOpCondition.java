/*
 * A condition that always reports disabled.
 */
package app.core;

public final class NoOpCondition implements EnabledCondition {
  @Override
  public final boolean isEnabled() {
    return false;
  }
}
