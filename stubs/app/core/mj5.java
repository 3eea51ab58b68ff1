// Compose stand-in: the clip modifier (obfuscated name); the stand-in's views are not clipped.
package app.core;

public final class mj5 {
    private mj5() {}

    public static nq1 s(nq1 modifier, Object shape) {
        return modifier;
    }
}
