// Compose stand-in: Offset, x and y float bits packed in a long.
package app.core;

public class PointerPosition {
    public final long packed;

    public PointerPosition(long packed) {
        this.packed = packed;
    }
}
