package app.core;

import android.graphics.Bitmap;

/**
 * The picture a wallpaper or overlay frame draws, shared between the frame painter and its layer.
 */
public final class BitmapHolder {
    public final Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
