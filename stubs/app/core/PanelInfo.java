// Stands in for kotlin.Pair: two values.
package app.core;

public final class PanelInfo {
    private final Object first;
    private final Object second;

    public PanelInfo(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }
}
