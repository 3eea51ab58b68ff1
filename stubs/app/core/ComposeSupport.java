// Compose stand-in: rememberComposableLambda.
package app.core;

public final class ComposeSupport {
    private ComposeSupport() {}

    public static ComposableLambdaHolder composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaHolder.remember(key, block, composer);
    }
}
