// Compose animation-core stand-in: the value holder of an AnimationScope.
package app.core;

public class ScopeValue {
    private Object value;

    public ScopeValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
