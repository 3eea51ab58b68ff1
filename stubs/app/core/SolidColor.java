// Compose stand-in: SolidColor (see ey2).
package app.core;

public final class SolidColor extends ey2 {
    public SolidColor(long value) {
        super(value);
    }
}
