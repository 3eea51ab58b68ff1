// Compose stand-in: PathFillType (obfuscated name); a is NonZero.
package app.core;

public final class bg3 {
    private bg3() {}

    public static final int a = 0;
}
