// Compose stand-in: Arrangement's constants (obfuscated name).
package app.core;

public final class cj {
    /** Arrangement.Start */
    public static final aj a = aj.PACKED;
    /** Arrangement.Top */
    public static final aj c = aj.PACKED;

    private cj() {}

    /** Arrangement.spacedBy(dp) */
    public static aj g(float space) {
        return new aj(space);
    }
}
