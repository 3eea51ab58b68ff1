// Compose stand-in: a snapshot MutableState (mutableStateOf); a write recomposes the screens that read it.
package app.core;

import java.util.Objects;

public class MutableState implements kt1, p52, MutableValue, WritableValue, WritableState,
        androidx.compose.runtime.MutableState<Object> {
    private final StateObservers observers = new StateObservers();
    private volatile Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        observers.read();
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) return;
        this.value = value;
        observers.written();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
