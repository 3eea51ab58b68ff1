// Compose stand-in: FloatState (see l52).
package app.core;

public interface FloatStateValue {
    float floatValue();
}
