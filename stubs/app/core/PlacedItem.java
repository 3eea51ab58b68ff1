// Compose stand-in: Placeable, the size a measured child took.
package app.core;

public final class PlacedItem {
    public final int width;
    public final int height;

    public PlacedItem(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
