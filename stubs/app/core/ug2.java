// Compose stand-in: Rect under its obfuscated name (a UiCanvas: left, top, right, bottom).
package app.core;

public class ug2 extends UiCanvas {
    public ug2(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
        this.b = top;
        this.d = bottom;
    }

    /** top and bottom under their obfuscated names. */
    public final float b;
    public final float d;

    /** The centre, x and y float bits packed high and low. */
    public long b() {
        float x = (left + right) / 2;
        float y = (top + bottom) / 2;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
