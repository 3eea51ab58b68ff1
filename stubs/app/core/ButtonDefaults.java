// Compose stand-in: Material3 ButtonDefaults (the default button shape and content padding).
package app.core;

public final class ButtonDefaults {
    public static final ButtonStyle defaultStyle = new ButtonStyle(20f, 24f, 8f);

    private ButtonDefaults() {}
}
