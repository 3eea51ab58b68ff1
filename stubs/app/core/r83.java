// Compose stand-in: TextStyle (obfuscated name); only size, colour and weight are kept.
package app.core;

public class r83 {
    final float fontSize;
    final long color;
    final boolean bold;

    r83(float fontSize, long color, boolean bold) {
        this.fontSize = fontSize;
        this.color = color;
        this.bold = bold;
    }
}
