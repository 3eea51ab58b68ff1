package app.core;

/**
 * The end of a rewarded ad: clears the "loading" message the caller put in its state and keeps
 * whether the reward was granted.
 */
public final class AdCallback {
    public final Object state;
    public final int kind;
    public volatile Boolean granted;

    public AdCallback(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    public void onResult(boolean granted) {
        this.granted = granted;
        ((MutableState) state).setValue(null);
    }
}
