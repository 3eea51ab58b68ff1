// Stands in for Compose animation's ExitTransition (its parts; plus combines two).
package app.core;

public final class ExitEffect extends ExitAnimation {
    public final TransitionParts data;

    public ExitEffect(TransitionParts data) {
        this.data = data;
    }

    public ExitEffect plus(ExitEffect other) {
        return new ExitEffect(data.plus(other.data));
    }
}
