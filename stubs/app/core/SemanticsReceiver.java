// Stands in for Compose's SemanticsPropertyReceiver.
package app.core;

public interface SemanticsReceiver {
    void set(Key key, Object value);
}
