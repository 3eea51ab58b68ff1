// Compose stand-in: the size modifiers, and Size.minDimension.
package app.core;

public final class Sizes {
    public static final FillModifier fillMaxWidth = new FillModifier(true, false, 1f);
    public static final FillModifier FILL_WIDTH = fillMaxWidth;

    private Sizes() {}

    public static Modifier fillMaxSize(float fraction) {
        return new FillModifier(true, true, fraction);
    }

    public static Modifier fillScreen() {
        return fillMaxSize(1f);
    }

    public static Modifier fillFraction(float fraction) {
        return fillMaxSize(fraction);
    }

    public static Modifier fillMaxWidth(Object modifier) {
        return Modifier.of(modifier).then(fillMaxWidth);
    }

    public static Modifier height(Object modifier, float dp) {
        return Modifier.of(modifier).with(Modifier.HEIGHT, dp, 0, 0, 0, null);
    }

    public static Modifier size(Object modifier, float dp) {
        return size(modifier, dp, dp);
    }

    public static Modifier square(Object modifier, float dp) {
        return size(modifier, dp, dp);
    }

    public static Modifier size(Object modifier, float width, float height) {
        return Modifier.of(modifier).with(Modifier.WIDTH, width, 0, 0, 0, null).with(Modifier.HEIGHT, height, 0, 0, 0, null);
    }

    /** Size.minDimension of a packed Size (width and height as float bits, high and low). */
    public static float minDimension(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >>> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }
}
