// Stands in for the ads SDK's debug-gesture dialog owner.
package app.core;

public abstract class SelectionHolder {
    public GestureRecorder recorder;

    public abstract void finish();
}
