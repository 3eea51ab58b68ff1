// Compose stand-in: AndroidCompositionLocals (obfuscated name): LocalContext.
package app.core;

public final class la {
    public static final sz2 b = PlatformLocals.CONTEXT;

    private la() {}
}
