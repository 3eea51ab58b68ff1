// Stands in for Compose's AndroidPath over android.graphics.Path.
package app.core;

import android.graphics.Path;
import android.graphics.RectF;

public final class ShapePath {
    public final Path nativePath = new Path();
    public RectF rect;

    public UiCanvas bounds() {
        RectF r = new RectF();
        nativePath.computeBounds(r, true);
        return new UiCanvas(r.left, r.top, r.right, r.bottom);
    }

    public void reset() {
        nativePath.reset();
    }

    /** op: sets this path to the combination of a and b (0 = difference). */
    public boolean combine(ShapePath a, ShapePath b, int op) {
        Path.Op mode = op == 0 ? Path.Op.DIFFERENCE : op == 1 ? Path.Op.INTERSECT : op == 2 ? Path.Op.UNION : op == 3 ? Path.Op.XOR : Path.Op.REVERSE_DIFFERENCE;
        return nativePath.op(a.nativePath, b.nativePath, mode);
    }

    public static void addRoundRect(ShapePath path, RoundRectSpec r) {
        float[] radii = {
            Radii.x(r.topLeftRadius), Radii.y(r.topLeftRadius), Radii.x(r.topRightRadius), Radii.y(r.topRightRadius),
            Radii.x(r.bottomRightRadius), Radii.y(r.bottomRightRadius), Radii.x(r.bottomLeftRadius), Radii.y(r.bottomLeftRadius)
        };
        path.nativePath.addRoundRect(new RectF(r.left, r.top, r.right, r.bottom), radii, Path.Direction.CCW);
    }
}
