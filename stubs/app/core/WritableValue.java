// Compose stand-in: MutableState under another name.
package app.core;

public interface WritableValue extends State {
    void setValue(Object value);
}
