// Compose stand-in: Rect under its obfuscated name (a UiCanvas: left, top, right, bottom).
package app.core;

public class ug2 extends UiCanvas {
    public ug2(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
