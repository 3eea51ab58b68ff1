// Compose stand-in: State under another name.
package app.core;

public interface ObservedValue {
    Object getValue();
}
