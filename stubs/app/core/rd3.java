// Compose stand-in: LocalTypography (obfuscated name).
package app.core;

public final class rd3 {
    public static final sz2 a = TypographyLocals.localTypography;

    private rd3() {}
}
