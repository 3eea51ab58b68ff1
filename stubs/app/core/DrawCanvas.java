// Stands in for Compose's AndroidCanvas over an android Canvas.
package app.core;

import android.graphics.Canvas;

public final class DrawCanvas implements CanvasBase {
    public final Canvas canvas;

    public DrawCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void save() {
        canvas.save();
    }

    @Override
    public void restore() {
        canvas.restore();
    }
}
