// Compose animation-core stand-in: AnimationScope, one running animation frame by frame.
package app.core;

public class AnimScope {
    public final ScopeValue valueHolder;
    public boolean running = true;

    public AnimScope(Object value) {
        this.valueHolder = new ScopeValue(value);
    }

    public void cancel() {
        running = false;
    }
}
