// Compose stand-in: rememberComposableLambda (obfuscated name).
package app.core;

public final class on1 {
    private on1() {}

    public static z00 C(int key, Object block, bz0 composer) {
        return ComposableLambdaHolder.remember(key, block, composer);
    }
}
