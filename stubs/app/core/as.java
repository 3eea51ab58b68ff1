// Compose stand-in: BoxWithConstraintsScope (obfuscated name): the density and the constraints the box was measured with.
package app.core;

public final class as {
    public final qe0 a;
    public final long b;

    public as(qe0 density, long constraints) {
        this.a = density;
        this.b = constraints;
    }
}
