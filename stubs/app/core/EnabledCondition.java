// Stands in for a library's on/off condition interface (the no-op kind answers disabled).
package app.core;

public interface EnabledCondition {
    boolean isEnabled();
}
