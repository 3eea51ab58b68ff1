// Compose stand-in: AnimatedContentScope / AnimatedVisibilityScope, the receiver of animated content.
package app.core;

public final class AnimatedScope {
    static final AnimatedScope INSTANCE = new AnimatedScope();

    private AnimatedScope() {}
}
