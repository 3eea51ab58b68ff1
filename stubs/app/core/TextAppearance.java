// Compose stand-in: TextStyle under another name (see r83).
package app.core;

public final class TextAppearance extends TextStyle {
    TextAppearance(float fontSize, long color, boolean bold) {
        super(fontSize, color, bold);
    }

    static TextAppearance of(float fontSize, boolean bold) {
        return new TextAppearance(fontSize, Colors.UNSPECIFIED, bold);
    }
}
