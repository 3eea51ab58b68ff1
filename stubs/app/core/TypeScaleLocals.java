// Compose stand-in: LocalTypography.
package app.core;

public final class TypeScaleLocals {
    public static final sz2 LOCAL = TypographyLocals.localTypography;

    private TypeScaleLocals() {}
}
