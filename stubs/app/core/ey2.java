// Compose stand-in: SolidColor (obfuscated name).
package app.core;

public class ey2 extends xs2 {
    public final long a;

    public ey2(long value) {
        this.a = value;
    }

    @Override
    long color() {
        return a;
    }
}
