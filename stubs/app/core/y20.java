// Compose stand-in: CompositionLocals (obfuscated name): LocalDensity.
package app.core;

public final class y20 {
    public static final sz2 h = new sz2(new HostLocal(HostLocal.DENSITY));

    private y20() {}
}
