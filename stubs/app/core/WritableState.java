// Compose stand-in: MutableState under another name.
package app.core;

public interface WritableState extends State {
    void setValue(Object value);
}
