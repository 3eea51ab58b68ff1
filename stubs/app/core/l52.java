// Compose stand-in: MutableFloatState (mutableFloatStateOf, obfuscated name).
package app.core;

public class l52 implements HapticStrength, FloatStateValue, kt1 {
    private final StateObservers observers = new StateObservers();
    /**
     * One shared value; unlike Compose, writes are not isolated per snapshot.
     */
    private volatile float value;

    public l52(float value) {
        this.value = value;
    }

    public float h() {
        observers.read();
        return value;
    }

    @Override
    public float floatValue() {
        return h();
    }

    @Override
    public float get() {
        return h();
    }

    @Override
    public void set(float value) {
        if (this.value == value) return;
        this.value = value;
        observers.written();
    }

    @Override
    public Object getValue() {
        return h();
    }

    @Override
    public void setValue(Object value) {
        set(((Number) value).floatValue());
    }
}
