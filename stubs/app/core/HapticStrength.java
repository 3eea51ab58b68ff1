// Compose stand-in: MutableFloatState under another name (see l52).
package app.core;

public interface HapticStrength {
    float floatValue();

    float get();

    void set(float value);
}
