// Compose stand-in: LocalTypography.
package app.core;

public final class TypographyLocals {
    public static final sz2 localTypography = new sz2((kotlin.jvm.functions.Function0<Object>) () -> TypeScale.DEFAULT);

    private TypographyLocals() {}
}
