// Stands in for Compose's Offset, boxed: a point as x and y float bits, high and low.
package app.core;

public final class GlowState {
    public final long value;

    public GlowState(long value) {
        this.value = value;
    }
}
