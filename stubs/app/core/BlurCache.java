// Stands in for Compose's BorderCache (offscreen image, canvas, draw scope and path kept between draws).
package app.core;

public final class BlurCache {
    public ImageBuffer image;
    public DrawCanvas canvas;
    public Holder scope;
    public ShapePath path;
}
