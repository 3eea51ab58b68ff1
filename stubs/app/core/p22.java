// Compose stand-in: Outline.Rectangle under its obfuscated name (a RectOutline of a ug2 rect).
package app.core;

public final class p22 extends RectOutline {
    public p22(ug2 rect) {
        super(rect);
    }
}
