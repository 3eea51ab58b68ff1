// Compose stand-in: MutableIntState (mutableIntStateOf, obfuscated name).
package app.core;

public class m52 implements IntStateValue, kt1 {
    private final StateObservers observers = new StateObservers();
    /**
     * One value for all readers; Compose keeps it per snapshot.
     */
    private volatile int value;

    public m52(int value) {
        this.value = value;
    }

    public int h() {
        observers.read();
        return value;
    }

    @Override
    public int intValue() {
        return h();
    }

    public void i(int value) {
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
        i(((Number) value).intValue());
    }
}
