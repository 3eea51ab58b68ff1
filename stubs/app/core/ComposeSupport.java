// Compose stand-in: rememberComposableLambda and painterResource.
package app.core;

public final class ComposeSupport {
    private ComposeSupport() {}

    public static ComposableLambdaHolder composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaHolder.remember(key, block, composer);
    }

    /** painterResource(id) */
    public static ResourcePainter painterResource(int id, Composer composer) {
        // Loads nothing; Compose's painterResource decodes the drawable.
        return new ResourcePainter(id);
    }
}
