// Compose stand-in: State under another name.
package app.core;

public interface ReadOnlyState {
    Object getValue();
}
