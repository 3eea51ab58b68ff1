// Stands in for Compose's AndroidImageBitmap over an android Bitmap.
package app.core;

import android.graphics.Bitmap;

public final class ImageBuffer {
    public final Bitmap bitmap;

    public ImageBuffer(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** 0 = Argb8888, 1 = Alpha8. */
    public int config() {
        // Only ALPHA_8 gives 1; Compose also distinguishes Rgb565 and F16.
        return bitmap.getConfig() == Bitmap.Config.ALPHA_8 ? 1 : 0;
    }

    public static ImageBuffer create(int width, int height, int config) {
        return new ImageBuffer(Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), config == 1 ? Bitmap.Config.ALPHA_8 : Bitmap.Config.ARGB_8888));
    }
}
