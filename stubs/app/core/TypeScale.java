// Compose stand-in: Material Typography (see pd3); the one instance the theme local gives.
package app.core;

public final class TypeScale extends Typography {
    static final TypeScale DEFAULT = new TypeScale();

    public final TextAppearance body = (TextAppearance) ((Typography) this).body;
    public final TextAppearance title = TextAppearance.of(20, true);

    private TypeScale() {}
}
