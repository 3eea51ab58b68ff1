// Stands in for Compose's Color under the name WaveCanvasDrawer uses (ColorValue, with Blue).
package app.core;

public final class Color extends ColorValue {
    public static final long BLUE = Colors.fromArgb(0xFF0000FFL);

    public Color(long value) {
        super(value);
    }
}
