// Compose stand-in: MutableState (obfuscated name).
package app.core;

public interface kt1 extends gz2 {
    void setValue(Object value);
}
