// Compose stand-in: the clip modifier and the Rect(offset, size) maker (obfuscated name); the stand-in's views are not clipped.
package app.core;

public final class mj5 {
    private mj5() {}

    public static nq1 s(nq1 modifier, Object shape) {
        return modifier;
    }

    /** Rect(offset, size): both pack x or width in the high 32 float bits and y or height in the low. */
    public static ug2 i(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new ug2(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
