// Stands in for a draw block of Compose's border modifier (what onDrawWithContent draws).
package app.core;

public final class BlurDraw {
    public final UiCanvas bounds;
    public final Bits image;
    public final long imageSize;
    public final TintFilter tint;

    public BlurDraw(UiCanvas bounds, Bits image, long imageSize, TintFilter tint) {
        this.bounds = bounds;
        this.image = image;
        this.imageSize = imageSize;
        this.tint = tint;
    }
}
