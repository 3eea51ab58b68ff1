// Stands in for Compose's Canvas(ImageBitmap) factory.
package app.core;

import android.graphics.Canvas;

public final class Canvases {
    private Canvases() {}

    public static DrawCanvas forImage(ImageBuffer image) {
        return new DrawCanvas(new Canvas(image.bitmap));
    }
}
