// Compose stand-in: a composable lambda under the name MainActivity uses (see ComposableLambdaHolder).
package app.core;

public final class ComposeHolder extends ComposableLambdaHolder {
    public ComposeHolder(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
