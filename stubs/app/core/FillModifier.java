// Compose stand-in: a fill-max-width/height modifier (FillElement).
package app.core;

public class FillModifier extends Modifier {
    FillModifier(boolean width, boolean height, float fraction) {
        super(width && height ? new Modifier(null, FILL_HEIGHT, fraction, 0, 0, 0, null) : null,
                width ? FILL_WIDTH : FILL_HEIGHT, fraction, 0, 0, 0, null);
    }
}
