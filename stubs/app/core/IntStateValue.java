// Compose stand-in: IntState (see m52).
package app.core;

public interface IntStateValue {
    int intValue();
}
