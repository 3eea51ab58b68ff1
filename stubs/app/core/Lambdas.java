// Compose stand-in: rememberComposableLambda.
package app.core;

public final class Lambdas {
    private Lambdas() {}

    public static ComposableLambdaHolder remember(int key, Object block, Object composer) {
        return ComposableLambdaHolder.remember(key, block, composer);
    }
}
