// Compose stand-in: Modifier.offset { } (obfuscated name); the stand-in keeps the block and places nothing by it.
package app.core;

public final class ki4 {
    private ki4() {}

    public static nq1 s(nq1 modifier, xx0 offset) {
        return Modifier.of(modifier).with(Modifier.OTHER, 0, 0, 0, 0, offset);
    }
}
