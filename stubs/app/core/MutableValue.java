// Compose stand-in: MutableState under another name.
package app.core;

public interface MutableValue extends State {
    void setValue(Object value);
}
