// Compose stand-in: FontWeight's constants.
package app.core;

public final class FontWeights {
    public static final FontWeight SEMI_BOLD = new FontWeight(600);
    public static final FontWeight BOLD = new FontWeight(700);

    private FontWeights() {}
}
