// Compose stand-in: a button's shape radius and content padding (ButtonDefaults' values).
package app.core;

public final class ButtonStyle {
    public final float cornerRadius;
    public final float horizontalPadding;
    public final float verticalPadding;

    public ButtonStyle(float cornerRadius, float horizontalPadding, float verticalPadding) {
        this.cornerRadius = cornerRadius;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }
}
