// Stands in for Compose's IntSize under another name.
package app.core;

public final class PackedSize extends androidx.compose.ui.unit.IntSize {
    public PackedSize(long packedValue) {
        super(packedValue);
    }
}
