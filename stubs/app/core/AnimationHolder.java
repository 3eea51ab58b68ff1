// Stands in for the offset function of Compose's slideInHorizontally (kind 0) or slideOutHorizontally (kind 1).
package app.core;

public final class AnimationHolder {
    public final UnaryFunction offset;
    public final int kind;

    public AnimationHolder(UnaryFunction offset, int kind) {
        this.offset = offset;
        this.kind = kind;
    }
}
