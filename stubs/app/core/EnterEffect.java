// Stands in for Compose animation's EnterTransition (its parts; plus combines two).
package app.core;

public final class EnterEffect extends EnterAnimation {
    public final TransitionParts data;

    public EnterEffect(TransitionParts data) {
        this.data = data;
    }

    public EnterEffect plus(EnterEffect other) {
        return new EnterEffect(data.plus(other.data));
    }
}
