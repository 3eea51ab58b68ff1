// Compose stand-in: TextStyle (see r83).
package app.core;

public class TextStyle extends r83 {
    TextStyle(float fontSize, long color, boolean bold) {
        super(fontSize, color, bold);
    }
}
