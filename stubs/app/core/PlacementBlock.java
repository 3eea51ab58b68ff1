// Compose stand-in: the placement lambda of a layout; kind 2 places the one child at the origin.
package app.core;

public final class PlacementBlock {
    public final PlacedItem placeable;
    public final int kind;

    public PlacementBlock(PlacedItem placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }
}
