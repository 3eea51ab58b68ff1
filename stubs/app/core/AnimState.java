// Compose animation-core stand-in: AnimationState, whose value is a state.
package app.core;

public class AnimState {
    public final MutableState valueState;

    public AnimState(Object initial) {
        this.valueState = new MutableState(initial);
    }
}
