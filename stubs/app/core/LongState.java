// Compose stand-in: MutableLongState (mutableLongStateOf).
package app.core;

public class LongState implements TickState, LongValue, kt1 {
    private final StateObservers observers = new StateObservers();
    /**
     * One volatile field holds the value for every snapshot, unlike Compose, which isolates writes
     * per snapshot.
     */
    private volatile long value;

    public LongState(long value) {
        this.value = value;
    }

    @Override
    public long longValue() {
        observers.read();
        return value;
    }

    @Override
    public long get() {
        return longValue();
    }

    public void set(long value) {
        if (this.value == value) return;
        this.value = value;
        observers.written();
    }

    @Override
    public Object getValue() {
        return longValue();
    }

    @Override
    public void setValue(Object value) {
        set(((Number) value).longValue());
    }
}
