// Stands in for Compose's SolidColor brush (a colour).
package app.core;

public final class ColorFilterHolder {
    public final long color;

    public ColorFilterHolder(long color) {
        this.color = color;
    }
}
