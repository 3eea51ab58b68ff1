// Stands in for Compose's ColorFilter.tint.
package app.core;

public final class TintFilter {
    public final int mode;
    public final long color;

    public TintFilter(int mode, long color) {
        this.mode = mode;
        this.color = color;
    }
}
